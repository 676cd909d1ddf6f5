/*
 * Builds the game selection menu: a background actor, five game buttons in two columns, and an
 * exit button, all added to the stage inherited from GameScreenY. Each game button plays the
 * open-game sound when pressed. On its touch action it asks MainY.SELF to switch to its scene
 * after preloading. The exit button plays the ordinary button sound and switches back to MENU. All
 * actors are created once in the constructor, so the layout uses the display size known at that
 * moment.
 */
package com.ElteTec.ChooseGameY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.ButtonActorMovingY;
import com.ElteTec.gamesforchildren.ButtonActorY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.GameScreenY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class ChooseGameY extends GameScreenY {
    Sprite mSpriteBack;

    public ChooseGameY() {
        fCreateActors();
    }

    private void fCreateActors() {
        ///Background image
        GameActorY back = new GameActorY(SizeY.fGetCurrentPositionX(0.5f),
                SizeY.fGetCurrentPositionY(0.5f), AssetManagerY.CHOOSE_GAME_BACK);
        // The background is added first because a scene2d stage draws actors in the order they
        // were added, so every button added later is drawn on top of it.
        mStage.addActor(back);
    ///Baloon Game
        final float deltaX = SizeY.fGetCurrentSize(160);
        ButtonActorY balloon =
        new ButtonActorY(SizeY.DISPLAY_WIDTH/2 - deltaX, SizeY.fGetCurrentPositionY(0.75f),
                AssetManagerY.CHOOSE_GAME_BALOONS){
            @Override
            protected void fActionTouchDown() {
                // Calling super first keeps the base button's own touch-down handling before the
                // extra sound is played.
                super.fActionTouchDown();
                MainY.fGetSoundY().fPlayMenuOpenGame();
            }

            @Override
            protected void fTouchAction() {
                MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.GAME_BALLOONS);
            }
        };
        mStage.addActor(balloon);
    ///Sorting Game
        ButtonActorY sorting =
        new ButtonActorY(SizeY.DISPLAY_WIDTH/2 + deltaX, SizeY.fGetCurrentPositionY(0.75f),
                AssetManagerY.CHOOSE_GAME_SORTING){
            @Override
            protected void fActionTouchDown() {
                super.fActionTouchDown();
                MainY.fGetSoundY().fPlayMenuOpenGame();
            }

            @Override
            protected void fTouchAction() {
                MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.GAME_SORTING);
            }
        };
        mStage.addActor(sorting);
    ///Collecting Game
        ButtonActorY collecting =
        new ButtonActorY(SizeY.DISPLAY_WIDTH/2 - deltaX, SizeY.fGetCurrentPositionY(0.55f),
                AssetManagerY.CHOOSE_GAME_COLLECTING){
            @Override
            protected void fActionTouchDown() {
                super.fActionTouchDown();
                MainY.fGetSoundY().fPlayMenuOpenGame();
            }

            @Override
            protected void fTouchAction() {
                MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.GAME_COLLECTING);
            }
        };
        mStage.addActor(collecting);
    ///Chimney Game
        ButtonActorY chimney =
        new ButtonActorY(SizeY.DISPLAY_WIDTH/2 +deltaX, SizeY.fGetCurrentPositionY(0.55f),
                AssetManagerY.CHOOSE_GAME_CHIMNEY){
            @Override
            protected void fActionTouchDown() {
                super.fActionTouchDown();
                MainY.fGetSoundY().fPlayMenuOpenGame();
            }

            @Override
            protected void fTouchAction() {
                MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.GAME_CHIMNEY);
            }
        };
        mStage.addActor(chimney);
    ///Climb Game
        ButtonActorY climb =
        new ButtonActorY(SizeY.DISPLAY_WIDTH/2 - deltaX, SizeY.fGetCurrentPositionY(0.35f),
                AssetManagerY.CHOOSE_GAME_CLIMB){
            @Override
            protected void fActionTouchDown() {
                super.fActionTouchDown();
                MainY.fGetSoundY().fPlayMenuOpenGame();
            }

            @Override
            protected void fTouchAction() {
                MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.GAME_CLIMB);
            }
        };
        mStage.addActor(climb);
    ///Button Exit
        ButtonActorY exit = new ButtonActorMovingY(SizeY.DISPLAY_WIDTH/2 - SizeY.fGetCurrentSize(320),
                SizeY.DISPLAY_HEIGHT - SizeY.fGetCurrentSize(80),AssetManagerY.CHOOSE_GAME_BUT_EXIT){
            @Override
            protected void fActionTouchDown() {
                super.fActionTouchDown();
                MainY.fGetSoundY().fPlayButton();
            }

            @Override
            protected void fTouchAction() {
            MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.MENU);
            }
        };
        mStage.addActor(exit);
    }

    /**
     * The empty override makes the back action do nothing on this screen, so the exit button is
     * the only way shown here to leave it.
     */
    @Override
    protected void fActionButtonBack() {}
}

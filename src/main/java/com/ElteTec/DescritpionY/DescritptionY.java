/*
 * Builds a pop-up overlay group for a running game screen: a dark back panel that closes the
 * overlay, with the picture describing the current game laid on top. The picture is chosen from
 * MainY.fGetCurrentScene() at construction time, so the group has to be created while the game's
 * scene is already current. Touching the panel passes false to fSetOnPaused on the given screen
 * and removes the whole group from its parent.
 */
package com.ElteTec.DescritpionY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.ButtonActorY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.GameScreenY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class DescritptionY extends Group {
    public DescritptionY(final GameScreenY gameScreenY){
        fCreateActors(gameScreenY);
    }

    private void fCreateActors(final GameScreenY gameScreenY) {
    ///Back
        ButtonActorY back = new ButtonActorY(SizeY.fGetCurrentPositionX(0.5f),
        SizeY.fGetCurrentPositionY(0.5f),AssetManagerY.GAME_CONTROL_DARK_BACK){
            @Override
            protected void fActionTouchDown() {
                super.fActionTouchDown();
                MainY.fGetSoundY().fPlayCloseDescription();
            }

            @Override
            protected void fCreateTextureRegion(String path) {
                // Overrides sizing so the panel gets a fixed 1100 by 1423 size through
                // SizeY.fGetCurrentSize instead of the region's own pixel size.
                mTextureRegion = MainY.fGetAssetManagerY().fGetTextureRegion(path);
                setWidth(SizeY.fGetCurrentSize(1100));
                setHeight(SizeY.fGetCurrentSize(1423));
            }

            @Override
            protected void fTouchAction() {
                gameScreenY.fSetOnPaused(false);
                // DescritptionY.this is the enclosing group, so the whole overlay, picture
                // included, is removed, not just the panel.
                DescritptionY.this.remove();
            }
        };
        addActor(back);
    ///Description for a game
        GameActorY description = null;
        // Any scene other than the five listed games leaves description null, and then only the
        // back panel is shown.
        switch (MainY.fGetCurrentScene()){
            case GAME_BALLOONS:
                description =
                        new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.5f),
                                AssetManagerY.DESCRIPTION_BALOONS);
                break;
            case GAME_SORTING:
                description =
                        new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.5f),
                                AssetManagerY.DESCRIPTION_SORTING);
                break;
            case GAME_COLLECTING:
                description =
                        new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.5f),
                                AssetManagerY.DESCRIPTION_COLLECTING);
                break;
            case GAME_CHIMNEY:
                description =
                        new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.5f),
                                AssetManagerY.DESCRIPTION_WHACK);
                break;
            case GAME_CLIMB:
                description =
                        new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.5f),
                                AssetManagerY.DESCRIPTION_CLIMB);
                break;
        }
        if(description != null) {
            // With touches disabled, scene2d hit testing skips the picture, so a tap anywhere on
            // it reaches the back panel beneath and closes the overlay.
            description.setTouchable(Touchable.disabled);
            addActor(description);
        }
    }
}

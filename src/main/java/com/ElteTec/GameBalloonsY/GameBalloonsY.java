/*
 * Builds the balloon game screen by adding actors to the stage in draw order: a DayNightY actor,
 * the GAME_FRONT_DOWN sprite, the cloud group, the balloon spawner and the game control on top.
 * The spawner takes its score and time objects from the control, so the control is built before
 * the spawner but added last so it draws above the balloons.
 */
package com.ElteTec.GameBalloonsY;

import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.GameScreenY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;

public class GameBalloonsY extends GameScreenY {

    /*--------------Constructor-----------*/

    public GameBalloonsY() {
        fCreateActors();
        fSetGlColor(94, 189, 243, 255);
    }

    /*--------Initialization-Private-------*/

    private void fCreateActors() {
        mStage.addActor(new DayNightY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.5f),
                AssetManagerY.GAME_DARK_PIECE));

        // Centred horizontally; the vertical position is 14% of the screen height plus
        // fGetAdMobHeight().
        mStage.addActor(new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.14f) + fGetAdMobHeight(),
                AssetManagerY.GAME_FRONT_DOWN));
        mStage.addActor(new ManagerCloudsY());
        GameControlY gameControlY = new GameControlY(this, MainY.ScenesY.GAME_BALLOONS);
        mStage.addActor(new ManagerBalloonsY(gameControlY.fGetScoreY(), gameControlY.fGetTimeY()));
        mStage.addActor(gameControlY);
    }

    /*-------Action-Button-Listener------*/

    @Override
    protected void fActionButtonBack() {
    }
}

/*
 * Builds the chimney game screen by adding stage actors in draw order, from the DayNightY actor
 * and clouds through the chimney back, the chimney manager and the front layer up to the game
 * control. The manager receives this screen so balloons can put pop and score animations on the
 * stage through fAddActor, where they draw above everything added here.
 */
package com.ElteTec.GameChimneyY;

import com.ElteTec.GameBalloonsY.DayNightY;
import com.ElteTec.GameBalloonsY.ManagerCloudsY;
import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.GameScreenY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class GameChimneyY extends GameScreenY {

    /*--------------Constructor-----------*/

    public GameChimneyY() {
        fCreateActors();
        fSetGlColor(94, 189, 243, 255);
    }

    /*-------Initialization-Private-------*/

    private void fCreateActors() {
        mStage.addActor(new DayNightY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.5f),
                AssetManagerY.GAME_DARK_PIECE));
        mStage.addActor(new ManagerCloudsY());
        mStage.addActor(new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.43f), AssetManagerY.GAME_CHIMNEY_BACK));
        // Built before the manager, which needs its score and time, but added last so it draws
        // above the chimneys.
        GameControlY gameControlY = new GameControlY(this, MainY.ScenesY.GAME_CHIMNEY);
        mStage.addActor(new ManagerChimneyY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.3f), gameControlY.fGetScoreY(), gameControlY.fGetTimeY(), this));
        mStage.addActor(new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.05f), AssetManagerY.GAME_CHIMNEY_FRONT_DOWN));
        mStage.addActor(gameControlY);
    }

    /*-------Action-Button-Listener------*/

    @Override
    protected void fActionButtonBack() {
    }

    /*--------------Other-------------*/

    public void fAddActor(Actor actor) {
        mStage.addActor(actor);
    }
}

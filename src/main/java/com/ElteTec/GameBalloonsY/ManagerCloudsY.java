/*
 * Groups three CloudY actors built from the same GAME_CLOUD texture so the screen can add them as
 * one stage actor.
 */
package com.ElteTec.GameBalloonsY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ManagerCloudsY extends Group {

    /*------------Constructor-------------*/

    public ManagerCloudsY() {
        fCreateClouds();
    }

    /*------Initialization--&--Other-Private-------*/

    private void fCreateClouds() {
        for (int i = 0; i < 3; i++) {
            addActor(new CloudY(AssetManagerY.GAME_CLOUD));
        }
    }
}

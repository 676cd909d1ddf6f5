/*
 * Wraps one chimney actor in a group at the given position so the balloon it spawns shares its
 * coordinates; state reads and writes go to child 0, which stays the chimney because balloons are
 * appended after it.
 */
package com.ElteTec.GameChimneyY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.TiledTextureRegionY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ChimneyY extends Group {

    /*------------Constructor-------------*/

    public ChimneyY(float pCenterX, float pCenterY, ManagerChimneyY manager) {
        setPosition(pCenterX, pCenterY);
        addActor(new ChimneyActorY(0.0f,0.0f,new TiledTextureRegionY(AssetManagerY.GAME_CHIMNEY_CHIMNEYS,3,1), manager));
    }

    /*--------------Getters----------------*/

    public ChimneyActorY.ChimneyState fGetState() {
        return ((ChimneyActorY) getChildren().get(0)).fGetState();
    }

    /*--------------Setters----------------*/

    public void fSetState(ChimneyActorY.ChimneyState state) {
        ((ChimneyActorY) getChildren().get(0)).fSetState(state);
    }
}

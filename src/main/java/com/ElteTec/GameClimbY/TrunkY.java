/*
 * Stacks trunk images upward from a root piece, placing each at the running height in mPosTrunkY,
 * and on jumps adds a piece on top or drops the lowest one.
 */
package com.ElteTec.GameClimbY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class TrunkY extends Group {

    private float mPosTrunkY;

    public TrunkY() {
        fCreateTrunk();
    }

    private void fCreateTrunk() {
        GameActorY root = new GameActorY(SizeY.DISPLAY_HEIGHT*-0.0014f, 0,
                AssetManagerY.GAME_CLIMB_ROOT);
        root.setY(mPosTrunkY);
        mPosTrunkY += root.getHeight();
        addActor(root);
        for(int i = 0; i < 3; i++) {
            fAddTrunk();
        }
    }

    private void fAddTrunk() {
        GameActorY trunk = new GameActorY(0, 0,
                AssetManagerY.GAME_CLIMB_TRUNK);
        trunk.setY(mPosTrunkY);
        mPosTrunkY += trunk.getHeight();
        addActor(trunk);
    }

    public void fJump(int counter) {
        // Even counters add a piece and multiples of three remove child 0, the lowest; at 6 both
        // happen. Removal does not lower mPosTrunkY, so new pieces keep stacking above the old
        // top.
        if (counter%2 == 0) {
            fAddTrunk();
        }
        if(counter%3 == 0) {
            getChildren().get(0).remove();
        }
    }

}

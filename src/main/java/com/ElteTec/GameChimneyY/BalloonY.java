/*
 * Places a balloon on its chimney: one balloon actor for num, or for BALLOON_BUBBLE a SCORE_BALLON
 * balloon with a BubbleY laid over it.
 */
package com.ElteTec.GameChimneyY;

import com.badlogic.gdx.scenes.scene2d.Group;

public class BalloonY extends Group {

    /*------------Constructor-------------*/

    public BalloonY(float pCenterX, float pCenterY, int num, ManagerChimneyY manager) {
        setPosition(pCenterX, pCenterY);
        switch (num) {
            case BalloonActorY.BALLOON_BUBBLE:
                addActor(new BalloonActorY(BalloonActorY.SCORE_BALLON, manager));
                addActor(new BubbleY(manager));
                break;
            default:
                addActor(new BalloonActorY(num, manager));
                break;
        }
    }
}

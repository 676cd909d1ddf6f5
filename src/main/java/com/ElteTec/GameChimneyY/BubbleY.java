/*
 * A bubble cover over a chimney balloon; a tap on it plays a pop sound, adds a bubble-pop
 * animation at its centre and removes the bubble, leaving the balloon beneath open to taps.
 */
package com.ElteTec.GameChimneyY;

import com.ElteTec.GameBalloonsY.AnimationPopY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.MainY;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class BubbleY extends GameActorY {

    /*-------------Variables--------------*/

    private ManagerChimneyY mManager;

    /*------------Constructor-------------*/

    public BubbleY(ManagerChimneyY manager) {
        super(0.0f, 0.0f, manager.fGetTABalloons().findRegion(String.valueOf(BalloonActorY.BALLOON_BUBBLE)));
        mManager = manager;
        fAddInputListener();
    }

    /*------Initialization--&--Other-Private-------*/

    private void fAddInputListener() {
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                MainY.fGetSoundY().fPlayGameBalloonPopBalloons();
                // The animation goes into the same BalloonY group, not the screen stage, so it is
                // dropped along with that group when the chimney hides.
                getParent().addActor(new AnimationPopY(fGetCenterX(), fGetCenterY(), mManager.fGetTTRBubblePopY()));
                remove();
                return true;
            }
        });
    }
}

/*
 * A tappable balloon sprite for the chimney game whose texture is found in the manager's atlas
 * under its number as a string. A single touch applies an effect chosen by that number:
 * SCORE_BALLON (the bubble-covered kind) adds 20, a bomb takes away 20, the time kind adds bonus
 * time, and any other number adds 5. Each tap also puts a pop animation and a score image on the
 * screen stage at the balloon's global centre, plays a sound and removes the balloon.
 */
package com.ElteTec.GameChimneyY;

import com.ElteTec.GameBalloonsY.AnimationPopY;
import com.ElteTec.GameBalloonsY.AnimationScoreY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.MainY;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class BalloonActorY extends GameActorY {

    /*-------------Constants--------------*/

    public static final int BALLOON_BOMB = 6;
    public static final int BALLOON_TIME = 7;
    /**
     * BubbleY uses this number as its region name; BalloonY turns it into a SCORE_BALLON balloon
     * plus a bubble instead of passing it here.
     */
    public static final int BALLOON_BUBBLE = 8;
    public static final int SCORE_BALLON = 5;
    public static final int SCORE_BALLON_BUBBLE = 20;
    public static final int SCORE_BOMB = -20;
    private final float MAX_TIME = 0.6f;

    /*-------------Variables--------------*/
//Helpful
    private ManagerChimneyY mManager;
    private int mNumBallon;

    /*------------Constructor-------------*/

    public BalloonActorY(int num, ManagerChimneyY manager) {
        // Placed at the group's local origin, since the parent BalloonY carries the real position;
        // the atlas must hold a region named after num, such as 6 for a bomb.
        super(0.0f, 0.0f, manager.fGetTABalloons().findRegion(String.valueOf(num)));
        mNumBallon = num;
        mManager = manager;
        fAddInputListener();
    }

    /*-------------Overridden-------------*/

    @Override
    public void act(float delta) {
        super.act(delta);
        fTaskForAct(delta);
    }

    /*---------------Other----------------*/

    private void fTaskForAct(float delta) {
    }

    /*-----------Input-Listener-Private---------*/

    private void fAddInputListener() {
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                switch (mNumBallon) {
                    // Number 5 is the balloon that BalloonY pairs with a bubble, so it scores
                    // SCORE_BALLON_BUBBLE rather than SCORE_BALLON.
                    case SCORE_BALLON:
                        //Score
                        mManager.fGetScoreY().fAddToNumber(SCORE_BALLON_BUBBLE);
                        //AnimationPopY
                        mManager.fGetGameChimneyY().fAddActor(new AnimationPopY(fGetGlobalCenterX(), fGetGlobalCenterY(), mManager.fGetTTRBalloonPopY()));
                        //AnimationScoreY
                        mManager.fGetGameChimneyY().fAddActor(new AnimationScoreY(fGetGlobalCenterX(), fGetGlobalCenterY(), AssetManagerY.GAME_PLUS_TWENTY));
                        MainY.fGetSoundY().fPlayGift();
                        break;
                    case BALLOON_BOMB:
                        mManager.fGetScoreY().fAddToNumber(SCORE_BOMB);
                        mManager.fGetGameChimneyY().fAddActor(new AnimationPopY(fGetGlobalCenterX(), fGetGlobalCenterY(), mManager.fGetTTRBombPopY()));
                        mManager.fGetGameChimneyY().fAddActor(new AnimationScoreY(fGetGlobalCenterX(), fGetGlobalCenterY(), AssetManagerY.GAME_MINUS_TWENTY));
                        MainY.fGetSoundY().fPlayBomb();
                        break;
                    case BALLOON_TIME:
                        mManager.fGetTimeY().fAddBonusTime();
                        mManager.fGetGameChimneyY().fAddActor(new AnimationPopY(fGetGlobalCenterX(), fGetGlobalCenterY(), mManager.fGetTTRBalloonPopY()));
                        mManager.fGetGameChimneyY().fAddActor(new AnimationScoreY(fGetGlobalCenterX(), fGetGlobalCenterY(), AssetManagerY.GAME_TIME_PLUS_FIVE));
                        MainY.fGetSoundY().fPlayTime();
                        break;
                    default:
                        mManager.fGetScoreY().fAddToNumber(SCORE_BALLON);
                        mManager.fGetGameChimneyY().fAddActor(new AnimationPopY(fGetGlobalCenterX(), fGetGlobalCenterY(), mManager.fGetTTRBalloonPopY()));
                        mManager.fGetGameChimneyY().fAddActor(new AnimationScoreY(fGetGlobalCenterX(), fGetGlobalCenterY(), AssetManagerY.GAME_PLUS_FIVE));
                        MainY.fGetSoundY().fPlayGameChimneyPop();
                        break;
                }
                // Removes only this actor from its BalloonY group; the group itself stays until
                // the chimney hides and removes it.
                remove();
                // Returning true marks the touch as handled by this listener.
                return true;
            }
        });
    }
}

/*
 * A chimney sprite that runs a four-state cycle in act: the manager sets GOING_TO_SHOW, the
 * animation plays forward, a random balloon is added to the parent ChimneyY, and after 1.5 s of
 * VISIBLE_BALLOON the balloon group is removed and the animation plays backward to HIDDEN_BALLOON.
 * mPassedTime is shared by both directions, so hiding rewinds the frames from where showing
 * stopped. The chimney itself takes no touches.
 */
package com.ElteTec.GameChimneyY;

import com.ElteTec.gamesforchildren.AnimationY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.ElteTec.gamesforchildren.TiledTextureRegionY;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class ChimneyActorY extends GameActorY {

    /*-------------Variables--------------*/
//Helpful
    private ManagerChimneyY mManager;
//Time
    private AnimationY mAnimation;
    private float mPassedTime;
    private float mTimeToGoAway;
//ChimneyY
    private ChimneyState mState;
    /**
     * Set on this chimney's first bomb and not cleared in this class, so each chimney shows at
     * most one bomb; later bomb rolls give an ordinary balloon instead.
     */
    private boolean mBombIsShown;

    /*------------Constructor-------------*/

    public ChimneyActorY(float pCenterX, float pCenterY, TiledTextureRegionY ttRegionY, ManagerChimneyY manager) {
        mManager = manager;
        mAnimation = new AnimationY(ttRegionY, 0.07f, Animation.PlayMode.NORMAL);
        // mPassedTime is still zero here, so the chimney starts on the first frame of its
        // animation.
        fSetTextureRegion(mAnimation.fGetFrame(mPassedTime));
        fSetCenterX(pCenterX);
        fSetCenterY(pCenterY);
        setTouchable(Touchable.disabled);
        fSetState(ChimneyState.HIDDEN_BALLOON);
    }

    /*---------------Getters--------------*/

    public ChimneyState fGetState() {
        return mState;
    }

    /*-------------Overridden-------------*/

    @Override
    public void act(float delta) {
        super.act(delta);
        switch (mState) {
            case GOING_TO_SHOW:
                fShow(delta);
                break;
            case VISIBLE_BALLOON:
                mTimeToGoAway += delta;
                if (mTimeToGoAway > 1.5f) {
                    mTimeToGoAway = 0.0f;
                    fSetState(ChimneyState.GOING_TO_HIDE);
                    // Child 0 is this chimney and child 1 the BalloonY added by fShow; the group
                    // is removed even if its balloon was tapped, since a tap removes only the
                    // actor inside it.
                    if (getParent().getChildren().size > 1) {
                        getParent().getChildren().get(1).remove();
                    }
                }
                break;
            case GOING_TO_HIDE:
                fHide(delta);
                break;
        }
    }

    /*--------------Setters---------------*/

    public void fSetState(ChimneyState state) {
        mState = state;
    }

    /*----------State-Functions------------*/

    private void fShow(float delta) {
        mPassedTime += delta;
        if (mPassedTime < mAnimation.getAnimationDuration()) {
            fSetTextureRegion(mAnimation.fGetFrame(mPassedTime));
        } else {
            fSetTextureRegion(mAnimation.fGetFrame(mPassedTime));
            fSetState(ChimneyState.VISIBLE_BALLOON);
            // Out of 100: 0-79 gives an ordinary balloon numbered 0-4, 80-89 a bubble balloon,
            // 90-93 a bomb (only the first time), 94-99 a time balloon.
            int possibility = MainY.RANDOM.nextInt(100);
            if (possibility < 80) {
                int num = MainY.RANDOM.nextInt(5);
                getParent().addActor(new BalloonY(0.0f, SizeY.fGetCurrentPositionY(0.167f), num, mManager));
            } else if (possibility < 90) {
                getParent().addActor(new BalloonY(0.0f, SizeY.fGetCurrentPositionY(0.167f), BalloonActorY.BALLOON_BUBBLE, mManager));
            } else if (possibility < 94) {
                if (!mBombIsShown) {
                    mBombIsShown = true;
                    getParent().addActor(new BalloonY(SizeY.fGetCurrentPositionY(0.006f), SizeY.fGetCurrentPositionY(0.19f), BalloonActorY.BALLOON_BOMB, mManager));
                } else {
                    int num = MainY.RANDOM.nextInt(5);
                    getParent().addActor(new BalloonY(0.0f, SizeY.fGetCurrentPositionY(0.167f), num, mManager));
                }
            } else {
                getParent().addActor(new BalloonY(0.0f, SizeY.fGetCurrentPositionY(0.155f), BalloonActorY.BALLOON_TIME, mManager));
            }
        }
    }

    private void fHide(float delta) {
        mPassedTime -= delta;
        if (mPassedTime > 0.0f) {
            fSetTextureRegion(mAnimation.fGetFrame(mPassedTime));
        } else {
            // Clamped to zero so the next show starts the animation from its first frame.
            mPassedTime = 0.0f;
            fSetTextureRegion(mAnimation.fGetFrame(mPassedTime));
            fSetState(ChimneyState.HIDDEN_BALLOON);
        }
    }

    /*--------------ChimneyY-State--------*/

    /**
     * Has such parts: visible, hidden and transitional
     */
    enum ChimneyState {
        VISIBLE_BALLOON,
        GOING_TO_SHOW,
        HIDDEN_BALLOON,
        GOING_TO_HIDE;
    }
}

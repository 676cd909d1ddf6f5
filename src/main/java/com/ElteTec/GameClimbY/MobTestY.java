/*
 * Animates the climbing mob as a scene2d group: fJump starts a jump, and act then plays it frame
 * by frame and settles its outcome. The group itself carries a sideways animation, picked from the
 * mob's left, center or right position. An inner actor carries a bounce that raises and squashes
 * the sprite. When a jump's time runs out, the tree's current branch is asked whether a jump to
 * the stored side was normal, which either returns the mob to WAIT or starts FALLING. A falling
 * mob drops until its y is below zero, then shows the result and removes itself.
 */
package com.ElteTec.GameClimbY;

import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.gamesforchildren.C_Animation;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class MobTestY extends Group {

    private MobYState mState;
    private float mPassedTime;
    private AnimationActor mAnimationActor;
    /**
     * Passed with 13 keyframes to every C_Animation here, and used in act as 13/mSpeed to end a
     * jump: 13/25 gives 0.52 seconds per jump.
     */
    private float mSpeed = 25;

    private TreeY mTreeY;

    private float mVerticalDistance;
    private float mHorizontalDistance;

    private C_Animation mAnimationFromCenterToLeft;
    private C_Animation mAnimationFromCenterToRight;
    private C_Animation mAnimationFromLeftToRight;
    private C_Animation mAnimationFromRightToLeft;
    /**
     * Sideways move of the whole group for the current jump; null when the jump stays on the same
     * side, so only the bounce plays.
     */
    private C_Animation mAnimationChosen;

    private GameControlY mGameControlY;

    private MobYPosition mMobYPosition;
    /**
     * Side from the last left or right jump, checked against the current branch when the jump
     * ends.
     */
    private int mSide;

    /**
     * Falling speed per second: one full display height.
     */
    private float mSpeedFalling;

    public MobTestY(float pCenterX, float pCenterY,
                    String path, TreeY treeY,
                    GameControlY gameControl) {
        // These distances must be set before the animations below are built, because their
        // keyframes take these values at creation.
        mVerticalDistance = SizeY.fGetCurrentSize(375);
        mHorizontalDistance = SizeY.fGetCurrentSize(180);
        mSpeedFalling = SizeY.DISPLAY_HEIGHT;
        setPosition(pCenterX, pCenterY);
        mAnimationActor = new AnimationActor(0, 0, path);
        addActor(mAnimationActor);
        fCreateAnimationFromCenterToLeft();
        fCreateAnimationFromCenterToRight();
        fCreateAnimationFromLeftToRight();
        fCreateAnimationFromRightToLeft();
        // A new mob waits at the center, so its first jump uses a from-center animation that also
        // rises.
        fSetState(MobYState.WAIT);

        fSetMobYPosition(MobYPosition.CENTER);

        mTreeY = treeY;
        mGameControlY = gameControl;
    }

    public MobYState fGetState() {
        return mState;
    }

    public void fSetState(MobYState state) {
        mState = state;
    }

    public void fSetMobYPosition(MobYPosition pos) {
        mMobYPosition = pos;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        switch (mState) {
            case JUMP:
                // The elapsed jump time goes to both animations as the same absolute time, which
                // keeps the bounce and the sideways move in step.
                mPassedTime = mPassedTime + delta;
                if(mPassedTime < 13/mSpeed) {
                    mAnimationActor.fAnimationGo(mPassedTime);
                    if(mAnimationChosen != null) {
                        mAnimationChosen.fAnimationGo(mPassedTime);
                    }
                } else {
                    // This is the only reset of the jump clock, ready for the next jump.
                    mPassedTime = 0;
                    if(mTreeY.fGetCurrentBranche().
                            fIsNormalJumping(mSide)) {
                        fSetState(MobYState.WAIT);
                    } else {
                        fSetState(MobYState.FALLING);
                    }
                }
                break;
            case FALLING:
                // Speed times delta: at 60 frames per second the mob drops a sixtieth of the
                // screen height per frame.
                moveBy(0, -mSpeedFalling*delta);
                if (getY() < 0) {
                    mGameControlY.fGetResultY().fShow();
                    // Once the mob is detached, its parent no longer calls act, so the result is
                    // shown a single time.
                    remove();
                }
                break;
            default:
                break;
        }
    }

    /**
     * ON_LEFT_SIDE is a jump to the left and ON_RIGHT_SIDE a jump to the right. Any other value
     * keeps the previous side and sideways animation but still starts a jump.
     */
    public void fJump(int side) {
        switch (side) {
            case BranchesY.BranchY.ON_LEFT_SIDE:
                switch (mMobYPosition) {
                    case LEFT:
                        mAnimationChosen = null;
                        break;
                    case RIGHT:
                        mAnimationChosen = mAnimationFromRightToLeft;
                        fSetMobYPosition(MobYPosition.LEFT);
                        break;
                    case CENTER:
                        mAnimationChosen = mAnimationFromCenterToLeft;
                        fSetMobYPosition(MobYPosition.LEFT);
                        break;
                    default:
                        break;
                }
                mSide = side;
                break;
            case BranchesY.BranchY.ON_RIGHT_SIDE:
                switch (mMobYPosition) {
                    case LEFT:
                        mAnimationChosen = mAnimationFromLeftToRight;
                        fSetMobYPosition(MobYPosition.RIGHT);
                        break;
                    case RIGHT:
                        mAnimationChosen = null;
                        break;
                    case CENTER:
                        mAnimationChosen = mAnimationFromCenterToRight;
                        fSetMobYPosition(MobYPosition.RIGHT);
                        break;
                    default:
                        break;
                }
                mSide = side;
                break;
            default:
                break;
        }
        // Both animations are prepared before the state switches to JUMP, which is when act starts
        // driving them.
        if(mAnimationChosen != null) {
            mAnimationChosen.fPrepareAnimation();
        }
        mAnimationActor.fAnimationPrepare();
        fSetState(MobYState.JUMP);
    }

    private void fCreateAnimationFromCenterToLeft() {
        mAnimationFromCenterToLeft = new C_Animation(this, 13, mSpeed);
        // Keyframes 0 and 2 hold the start and 10 and 12 hold the end, so the group waits two
        // keyframes and then moves to one horizontal step left and one vertical step up by
        // keyframe 10.
        mAnimationFromCenterToLeft.fAddPosition(0, 0, 0)
                .fAddPosition(2, 0, 0)
                .fAddPosition(10, -mHorizontalDistance, mVerticalDistance)
                .fAddPosition(12, -mHorizontalDistance, mVerticalDistance);
    }

    private void fCreateAnimationFromCenterToRight() {
        mAnimationFromCenterToRight = new C_Animation(this, 13, mSpeed);
        mAnimationFromCenterToRight.fAddPosition(0, 0, 0)
                .fAddPosition(2, 0, 0)
                .fAddPosition(10, mHorizontalDistance, mVerticalDistance)
                .fAddPosition(12, mHorizontalDistance, mVerticalDistance);
    }

    private void fCreateAnimationFromLeftToRight() {
        mAnimationFromLeftToRight = new C_Animation(this, 13, mSpeed);
        // Left to right crosses twice the horizontal distance (2 × 180 before scaling), the span
        // between the left and right positions, with no vertical change.
        mAnimationFromLeftToRight.fAddPosition(0, 0, 0)
                .fAddPosition(2, 0, 0)
                .fAddPosition(10, 2*mHorizontalDistance, 0)
                .fAddPosition(12, 2*mHorizontalDistance, 0);
    }

    private void fCreateAnimationFromRightToLeft() {
        mAnimationFromRightToLeft = new C_Animation(this, 13, mSpeed);
        mAnimationFromRightToLeft.fAddPosition(0, 0, 0)
                .fAddPosition(2, 0, 0)
                .fAddPosition(10, -2*mHorizontalDistance, 0)
                .fAddPosition(12, -2*mHorizontalDistance, 0);
    }

    enum MobYState {
        WAIT,
        JUMP,
        FALLING
    }

    enum MobYPosition {
        LEFT,
        CENTER,
        RIGHT
    }

    /**
     * Sprite inside the group; its bounce moves and scales only this actor, apart from the group's
     * sideways move.
     */
    private class AnimationActor extends GameActorY {

        private C_Animation mAnimationUpAndScale;

        public AnimationActor(float pCenterX, float pCenterY, String path) {
            super(pCenterX, pCenterY, path);
            fCreateAnimationUpAndScale();
        }

        private void fCreateAnimationUpAndScale() {
            mAnimationUpAndScale = new C_Animation(this, 13, mSpeed);
            // Vertical offsets rise to 235.34 at keyframe 6 and mirror back to 0 at keyframe 12,
            // so the bounce ends where it began; keyframes 1 and 11 dip slightly below zero.
            mAnimationUpAndScale.fAddPosition(0,0, SizeY.fGetCurrentSize(0))
                    .fAddPosition(1,0, SizeY.fGetCurrentSize(-2.960001f))
                    .fAddPosition(2,0, SizeY.fGetCurrentSize(10.609999f))
                    .fAddPosition(3,0, SizeY.fGetCurrentSize(119.96999f))
                    .fAddPosition(4,0, SizeY.fGetCurrentSize(163.35f))
                    .fAddPosition(5,0, SizeY.fGetCurrentSize(206.5f))
                    .fAddPosition(6,0, SizeY.fGetCurrentSize(235.34f))
                    .fAddPosition(7,0, SizeY.fGetCurrentSize(206.5f))
                    .fAddPosition(8,0, SizeY.fGetCurrentSize(163.35f))
                    .fAddPosition(9,0, SizeY.fGetCurrentSize(119.96999f))
                    .fAddPosition(10,0, SizeY.fGetCurrentSize(10.609999f))
                    .fAddPosition(11,0, SizeY.fGetCurrentSize(-2.960001f))
                    .fAddPosition(12,0, SizeY.fGetCurrentSize(0));
            // Scales mirror around keyframe 6: wide and short at 1 and 11, narrow and tall at 2
            // and 10, normal at 0, 6 and 12.
            mAnimationUpAndScale.fAddScale(0, 1, 1)
                    .fAddScale(1, 1.08f, 0.86f)
                    .fAddScale(2, 0.81f, 1.28f)
                    .fAddScale(3, 0.90f, 1.13f)
                    .fAddScale(4, 0.95f, 1.07f)
                    .fAddScale(5, 0.98f, 1.03f)
                    .fAddScale(6, 1, 1)
                    .fAddScale(7, 0.98f, 1.03f)
                    .fAddScale(8, 0.95f, 1.07f)
                    .fAddScale(9, 0.90f, 1.13f)
                    .fAddScale(10, 0.81f, 1.28f)
                    .fAddScale(11, 1.08f, 0.86f)
                    .fAddScale(12, 1, 1);
        }

        public boolean fAnimationGo(float time) {
            return mAnimationUpAndScale.fAnimationGo(time);
        }

        public void fAnimationPrepare() {
            mAnimationUpAndScale.fPrepareAnimation();
        }

    }
}

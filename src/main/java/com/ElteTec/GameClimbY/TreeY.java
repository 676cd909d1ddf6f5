/*
 * Builds the climbing scene's tree from a base decoration, trunk, branches and trampoline, added
 * in that order, and scrolls it down by one fixed step per accepted jump. fJump starts a move only
 * while the tree is waiting and only for a positive counter, and it updates the trunk and branches
 * first. act then lowers the group until the step is covered and returns to WAIT. The mob reads
 * the branch it lands on through fGetCurrentBranche.
 */
package com.ElteTec.GameClimbY;

import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class TreeY extends Group {

    private TreeState mState;
    private final float STEP_MOVING = SizeY.fGetCurrentSize(270);
    private float mPosMoving = STEP_MOVING;
    /**
     * Half a display height per second.
     */
    private float mSpeedMoving = SizeY.DISPLAY_HEIGHT * 0.5f;

    private BranchesY mBranchesY;
    private TrunkY mTrunkY;

    private int mJumpCounter;

    public TreeY(float posX, float posY, GameControlY gameControlY) {
        setPosition(posX, posY);
        GameActorY frontDown
                = new GameActorY(0, SizeY.fGetCurrentPositionY(0.14f),
                AssetManagerY.GAME_FRONT_DOWN);
        addActor(frontDown);

        mTrunkY = new TrunkY();
        addActor(mTrunkY);
        fSetState(TreeState.WAIT);
        mTrunkY.setY(SizeY.fGetCurrentPositionY(-0.03f));
        mTrunkY.setX(SizeY.fGetCurrentSize(6));

        mBranchesY = new BranchesY(gameControlY);
        addActor(mBranchesY);
        mBranchesY.setY(SizeY.fGetCurrentPositionY(0.3f));

        GameActorY trampoline = new GameActorY(0,
                SizeY.fGetCurrentPositionY(0.035f),
                AssetManagerY.GAME_CLIMB_TRAMPOLINE);
        addActor(trampoline);
    }

    public BranchesY.BranchY fGetCurrentBranche() {
        int num = mBranchesY.getChildren().size;
        // The current branch is the fourth child from the end, so the branches group must hold at
        // least four children, and that child must be a BranchY.
        num = num - 4;
        return (BranchesY.BranchY)
                (mBranchesY.getChildren().get(num));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        switch (mState) {
            case MOVE:
                float distance = mSpeedMoving*delta;
                mPosMoving = mPosMoving - distance;
                if(mPosMoving > 0) {
                    setY(getY() - distance);
                } else {
                    // The last frame moves only the remaining distance: with 20 left and a 30
                    // step, mPosMoving becomes -10 and the group moves -10 + 30 = 20, so each move
                    // totals exactly STEP_MOVING.
                    setY(getY() - (mPosMoving + distance));
                    mPosMoving = STEP_MOVING;
                    fSetState(TreeState.WAIT);
                }
                break;
            default:
                break;
        }
    }

    public void fJump(int side, int jumpCounter) {
        // Jumps that arrive while the tree is moving are ignored.
        if(mState == TreeState.WAIT) {
            mJumpCounter = jumpCounter;
            if(mJumpCounter > 0) {
                mTrunkY.fJump(mJumpCounter);
                mBranchesY.fJump(mJumpCounter);
                fSetState(TreeState.MOVE);
            }
        }
    }

    public void fSetState(TreeState state) {
        mState = state;
    }

    enum TreeState {
        WAIT,
        MOVE
    }
}

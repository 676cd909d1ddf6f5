/*
 * Sets up the climbing screen and turns taps into jumps. It stacks the space, stars, clouds, tree,
 * climber, a full-screen touch catcher and the game controls on the stage, in that order, which is
 * also their draw order. A tap while the climber is in WAIT jumps at once. Otherwise the tapped
 * side is stored in mRememberPosition, and render replays it as soon as the climber returns to
 * WAIT. Each jump advances every background layer with the shared mJumpCounter, then moves the
 * tree and the climber to the chosen side.
 */
package com.ElteTec.GameClimbY;

import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.GameScreenY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class GameClimbY extends GameScreenY
{
    public static final int LEFT_SIDE = 0;
    public static final int RIGHT_SIDE = 1;

    private ManagerCloudsMovingY mClouds;
    private ManagerStarsY mStars;
    private SpaceY mSpace;
    private MobTestY mMob;
    private TreeY mTreeY;

    /**
     * Number of jumps made so far; the layers use it to time their spawns, and it grows by one per
     * jump.
     */
    private int mJumpCounter;
    private final int REMEMBER_POS_IS_EMPTY = -1;
    /**
     * Pending side, LEFT_SIDE or RIGHT_SIDE, or REMEMBER_POS_IS_EMPTY. Only the latest tap during
     * a jump is kept.
     */
    private int mRememberPosition;


    public GameClimbY()
    {
        mRememberPosition = REMEMBER_POS_IS_EMPTY;
        fCreateActors();
        fSetGlColor(94, 189, 243, 255);
    }

    @Override
    public void render(float delta)
    {
        super.render(delta);
        // Checked after super.render, so a tap queued mid-jump fires on the first frame the
        // climber is waiting again, then the queue is cleared.
        if(mMob.fGetState() == MobTestY.MobYState.WAIT && mRememberPosition != REMEMBER_POS_IS_EMPTY)
        {
            fJump(mRememberPosition);
            mRememberPosition = REMEMBER_POS_IS_EMPTY;
        }
    }

    @Override
    protected void fActionButtonBack(){}

    private void fCreateActors()
    {
        mSpace = new SpaceY();
        mStage.addActor(mSpace);

        mStars = new ManagerStarsY();
        mStage.addActor(mStars);

        mClouds = new ManagerCloudsMovingY();
        mStage.addActor(mClouds);

        // One GameControlY instance is passed to both the tree and the climber, so scoring and
        // time go through the same object.
        GameControlY gameControlY = new GameControlY(this, MainY.ScenesY.GAME_CLIMB);

        mTreeY = new TreeY(SizeY.fGetCurrentPositionX(0.5f), 0, gameControlY);
        mStage.addActor(mTreeY);
        // The tree and the climber are raised by fGetAdMobHeight after creation, so the whole
        // scene starts above that strip.
        mTreeY.setY(mTreeY.getY() + fGetAdMobHeight());

        mMob = new MobTestY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.075f), AssetManagerY.GAME_CLIMB_MOBY, mTreeY, gameControlY);
        mStage.addActor(mMob);
        mMob.setY(mMob.getY() + fGetAdMobHeight());

        GameActorY listener = new GameActorY();
        // Covers the whole display and is centred, so the touch x it receives matches screen x for
        // the half-screen test.
        listener.setSize(SizeY.DISPLAY_WIDTH, SizeY.DISPLAY_HEIGHT);
        listener.fSetPositionCenter(SizeY.DISPLAY_WIDTH /2, SizeY.DISPLAY_HEIGHT /2);
        listener.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                if(mMob.fGetState() == MobTestY.MobYState.WAIT)
                {
                    mRememberPosition = REMEMBER_POS_IS_EMPTY;
                    fJump(x);
                }
                else
                    mRememberPosition = x < SizeY.DISPLAY_WIDTH /2 ? LEFT_SIDE : RIGHT_SIDE;
                return true;
            }
        });
        mStage.addActor(listener);
        // Added last so the game controls draw above the touch catcher and are hit-tested before
        // it.
        mStage.addActor(gameControlY);
    }

    /**
     * Maps the touch x to a side: the left half jumps left, and the right half (including the
     * exact middle) jumps right.
     */
    private void fJump(float x)
    {
        MainY.fGetSoundY().fPlayGameClimbJump();
        mSpace.fJump(mJumpCounter);
        mStars.fJump(mJumpCounter);
        // The clouds skip jump 0, so they only start moving from the second jump.
        if(mJumpCounter > 0) mClouds.fJump(mJumpCounter);
        if(x < SizeY.DISPLAY_WIDTH /2)
        {
            mTreeY.fJump(BranchesY.BranchY.ON_LEFT_SIDE, mJumpCounter);
            mMob.fJump(BranchesY.BranchY.ON_LEFT_SIDE);
        }
        else
        {
            mTreeY.fJump(BranchesY.BranchY.ON_RIGHT_SIDE, mJumpCounter);
            mMob.fJump(BranchesY.BranchY.ON_RIGHT_SIDE);
        }
        // Incremented after the layers are told, so they see 0 on the first jump.
        mJumpCounter ++;
    }

    /**
     * Same sequence as the float overload, for a side already chosen when the tap was queued.
     */
    private void fJump(int side)
    {
        MainY.fGetSoundY().fPlayGameClimbJump();
        mSpace.fJump(mJumpCounter);
        mStars.fJump(mJumpCounter);
        if(mJumpCounter > 0) mClouds.fJump(mJumpCounter);
        mTreeY.fJump(side, mJumpCounter);
        mMob.fJump(side);
        mJumpCounter ++;
    }

}

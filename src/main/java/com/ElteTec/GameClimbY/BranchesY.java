/*
 * Builds the tree's column of branches and decides, for each jump, whether the climber lands
 * safely. BranchesY stacks BranchY groups one step apart and adds a new one on every jump,
 * trimming the oldest. Each BranchY rolls its side and, on two-sided branches, an optional gift,
 * bomb or clock. fIsNormalJumping applies the score, time bonus and sounds for the side the player
 * jumped to. The atlases and pop sheets are loaded once in BranchesY and read by every BranchY
 * through its back reference.
 */
package com.ElteTec.GameClimbY;

import com.ElteTec.GameBalloonsY.AnimationPopY;
import com.ElteTec.GameBalloonsY.AnimationScoreY;
import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.ElteTec.gamesforchildren.TiledTextureRegionY;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;

public class BranchesY extends Group
{
    /**
     * Vertical distance between consecutive branches, scaled to the current screen by SizeY.
     */
    private float mStepBranch = SizeY.fGetCurrentSize(270);
    /**
     * Y of the next branch to be added; it starts at 0 and grows by mStepBranch after each add.
     */
    private float mPosBranchesY;
    private GameControlY mGameControlY;
    private TextureAtlas mTABranchesY;
    /**
     * Bonus atlas; BranchY reads it through its mBranchesY reference, so all branches share one
     * lookup.
     */
    private TextureAtlas mTABonuses;
    /**
     * Pop animation sheets held here so every BranchY's pick animation reuses the same region.
     */
    private TiledTextureRegionY mTTRBalloonPopY;
    private TiledTextureRegionY mTTRBombPopY;

    public BranchesY(GameControlY gameControlY)
    {
        mGameControlY = gameControlY;

        mTABranchesY = MainY.fGetAssetManagerY().fGetTextureAtlas(AssetManagerY.GAME_CLIMB_BRANCHES_PACK);
        mTABonuses = MainY.fGetAssetManagerY().fGetTextureAtlas(AssetManagerY.GAME_CLIMB_BONUSES_PACK);
        mTTRBalloonPopY = new TiledTextureRegionY(AssetManagerY.GAME_BALLOON_POP, 7, 1);
        mTTRBombPopY = new TiledTextureRegionY(AssetManagerY.GAME_BOMB_POP, 7, 1);

        // The atlases and pop regions must be assigned before this call, because each new BranchY
        // reads them in its constructor.
        fCreateBranchesY();
    }

    private void fCreateBranchesY()
    {
        // Four starting branches at Y 0, 1, 2 and 3 steps, which also leaves mPosBranchesY at four
        // steps for the first jump.
        for (int i = 0; i < 4; i++)
            fAddBranche();
    }

    private void fAddBranche()
    {
        // The branch goes at the current mPosBranchesY before it is advanced, so branches never
        // overlap.
        BranchY branchY = new BranchY(0, mPosBranchesY, mTABranchesY, this, mGameControlY);
        mPosBranchesY += mStepBranch;
        // addActor appends, so children stay ordered from the lowest branch to the highest.
        addActor(branchY);
    }

    /**
     * Adds one branch on top and, once there are more than seven, removes child 0, which is the
     * lowest branch. After four jumps the group holds eight, drops to seven, and stays at seven
     * from then on.
     */
    public void fJump(int counter)
    {
        fAddBranche();
        if(getChildren().size > 7)
            getChildren().get(0).remove();
    }


    /**
     * One tree level: a branch image on the left, the right or both sides, plus an optional
     * pickup.
     */
    public static class BranchY extends Group
    {
        public static final int ON_LEFT_SIDE = 0;
        public static final int ON_RIGHT_SIDE = 1;
        public static final int ON_BOTH_SIDE = 2;

        private BranchesY mBranchesY;
        private GameActorY mBonus;
        private GameActorY mClock;
        private GameActorY mBomb;
        /**
         * One of ON_LEFT_SIDE, ON_RIGHT_SIDE or ON_BOTH_SIDE, rolled once in fAddActors.
         */
        private int mSide;
        /**
         * Side holding the pickup, or -1 when a two-sided branch has none. One-sided branches
         * leave it at 0, and fIsNormalJumping does not read it for them.
         */
        private int mBonusSide;
        private GameControlY mGameControlY;
        public int fGetSide(){return mSide;}

        public BranchY(float posX, float posY, TextureAtlas tABranchesY, BranchesY branchesY, GameControlY gameControlY)
        {
            setPosition(posX, posY);

            mBranchesY = branchesY;
            mGameControlY = gameControlY;
            fAddActors(tABranchesY, branchesY);
        }

        private void fAddActors(TextureAtlas tABranchesY, BranchesY branchesY)
        {
            // nextInt(3) gives 0, 1 or 2, so each side constant is equally likely.
            mSide = MainY.RANDOM.nextInt(3);
            // Index of the branch texture, used as the atlas region name "0" to "3".
            int numBranch = MainY.RANDOM.nextInt(4);
            switch (mSide)
            {
                case ON_LEFT_SIDE:
                    GameActorY left = new GameActorY(0, 0, tABranchesY.findRegion(String.valueOf(numBranch)));
                    // Shifted left by its own width so that it ends at the group's origin, on the
                    // trunk.
                    left.setX(-left.getWidth());
                    addActor(left);
                    break;
                case ON_RIGHT_SIDE:
                    GameActorY right = new GameActorY(0, 0, tABranchesY.findRegion(String.valueOf(numBranch)));
                    addActor(right);
                    right.setX(right.getWidth());
                    // Mirrored horizontally with a negative X scale and offset by its width, so
                    // the same artwork points to the right.
                    right.setScaleX(-1);
                    break;
                case ON_BOTH_SIDE:
                    GameActorY l = new GameActorY(0, 0, tABranchesY.findRegion(String.valueOf(numBranch)));
                    addActor(l);
                    l.setX(-l.getWidth());

                    // Rolled again so the two sides of one branch may use different textures.
                    numBranch = MainY.RANDOM.nextInt(4);
                    GameActorY r = new GameActorY(0, 0, tABranchesY.findRegion(String.valueOf(numBranch)));
                    addActor(r);
                    r.setScaleX(-1);
                    r.setX(r.getWidth());

                    // Roll 0..99: below 70 means no pickup (70%), 70–79 a gift, 80–89 a bomb and
                    // 90–99 a clock (10% each).
                    int possibility = MainY.RANDOM.nextInt(100);
                    if(possibility < 70)
                    {
                        // -1 matches neither jump side, so any jump on this branch counts as a
                        // plain safe landing.
                        mBonusSide = -1;
                    }
                    else if(possibility < 80)
                    {
                        // The pickup sits on a random side, 170 scaled units left or right of the
                        // trunk.
                        mBonusSide = MainY.RANDOM.nextInt(2);
                        float x;
                        if(mBonusSide == ON_LEFT_SIDE)
                            x = SizeY.fGetCurrentSize(-170);
                        else
                            x = SizeY.fGetCurrentSize(170);

                        mBonus = new GameActorY(x, 0, branchesY.mTABonuses.findRegion(String.valueOf(0)));
                        // Enlarged by 15% over its atlas size.
                        mBonus.setSize(mBonus.getWidth()*1.15f, mBonus.getHeight()*1.15f);
                        mBonus.setY(SizeY.fGetCurrentSize(-17));
                        addActor(mBonus);
                    }
                    else if(possibility < 90)
                    {
                        mBonusSide = MainY.RANDOM.nextInt(2);
                        float x;
                        if(mBonusSide == ON_LEFT_SIDE)
                            x = SizeY.fGetCurrentSize(-170);
                        else
                            x = SizeY.fGetCurrentSize(170);

                        mBomb = new GameActorY(x, 0, branchesY.mTABonuses.findRegion(String.valueOf(2)));
                        mBomb.setSize(mBomb.getWidth()*1.15f, mBomb.getHeight()*1.15f);
                        // Each pickup gets its own vertical offset: the bomb sits 1.2 times the
                        // base -17 offset, and the clock one third of it.
                        mBomb.setY(SizeY.fGetCurrentSize(-17) * 1.2f);
                        addActor(mBomb);
                    }
                    else if(possibility < 100)
                    {
                        mBonusSide = MainY.RANDOM.nextInt(2);
                        float x;
                        if(mBonusSide == ON_LEFT_SIDE)
                            x = SizeY.fGetCurrentSize(-170);
                        else
                            x = SizeY.fGetCurrentSize(170);

                        mClock = new GameActorY(x, 0, branchesY.mTABonuses.findRegion(String.valueOf(1)));
                        mClock.setSize(mClock.getWidth()*1.15f, mClock.getHeight()*1.15f);
                        mClock.setY(SizeY.fGetCurrentSize(-17)/3);
                        addActor(mClock);
                    }
                    break;
            }
        }


        /**
         * Returns whether the jump to side succeeds and applies its effects. For a one-sided
         * branch, a matching side adds 1 point; otherwise the falling sound plays and the result
         * is false. For a two-sided branch, the side without the pickup adds 1 point. Landing on
         * the pickup's side gives: bomb, a pop with result false; clock, bonus time; gift, 20
         * points. With no pickup the result is true and no point is added.
         */
        public boolean fIsNormalJumping(int side)
        {
            boolean result = false;
            switch (mSide)
            {
                case ON_RIGHT_SIDE:
                    if(mSide == side)
                        result = true;
                    if(result)
                        mGameControlY.fGetScoreY().fAddToNumber(1);
                    else
                        MainY.fGetSoundY().fPlayGameClimbFalling();
                    break;
                case ON_LEFT_SIDE:
                    if(mSide == side)
                        result = true;
                    if(result)
                        mGameControlY.fGetScoreY().fAddToNumber(1);
                    else
                        MainY.fGetSoundY().fPlayGameClimbFalling();
                    break;
                case ON_BOTH_SIDE:
                    // With mBonusSide -1, both 0 and 1 differ from it, so every jump on a
                    // pickup-free two-sided branch scores 1.
                    if(side != mBonusSide)
                    {
                        mGameControlY.fGetScoreY().fAddToNumber(1);
                        result = true;
                    }
                    else
                    {
                        if(mBomb != null)
                        {
                            MainY.fGetSoundY().fPlayBomb();
                            mBomb.remove();

                            // The pop is added to this branch group at the pickup's centre X, so
                            // it stays in place after the pickup actor is removed.
                            AnimationPopY anipop = new AnimationPopY(mBomb.fGetCenterX(), 0, mBranchesY.mTTRBombPopY);
                            anipop.setY(mBomb.getHeight() / 2);
                            addActor(anipop);
                        }
                        else if(mClock != null)
                        {
                            MainY.fGetSoundY().fPlayTime();
                            mGameControlY.fGetTimeY().fAddBonusTime();
                            result = true;
                            mClock.remove();

                            AnimationPopY anipop = new AnimationPopY(mClock.fGetCenterX(), 0, mBranchesY.mTTRBalloonPopY);
                            anipop.setY(mClock.getHeight() / 2);
                            addActor(anipop);

                            // A floating label shows the time that was gained at the clock's
                            // position.
                            AnimationScoreY animscore = new AnimationScoreY(mClock.fGetCenterX(), 0, AssetManagerY.GAME_TIME_PLUS_FIVE);
                            animscore.setY(mClock.getHeight() / 2);
                            addActor(animscore);
                        }
                        else if(mBonus != null)
                        {
                            MainY.fGetSoundY().fPlayGift();
                            mGameControlY.fGetScoreY().fAddToNumber(20);
                            result = true;
                            mBonus.remove();

                            AnimationPopY anipop = new AnimationPopY(mBonus.fGetCenterX(), 0, mBranchesY.mTTRBalloonPopY);
                            anipop.setY(mBonus.getHeight() / 2);
                            addActor(anipop);

                            AnimationScoreY animscore = new AnimationScoreY(mBonus.fGetCenterX(), 0, AssetManagerY.GAME_PLUS_TWENTY);
                            animscore.setY(mBonus.getHeight() / 2);
                            addActor(animscore);
                        }
                        else
                            result = true;
                    }
                    break;
            }
            return result;
        }
    }
}

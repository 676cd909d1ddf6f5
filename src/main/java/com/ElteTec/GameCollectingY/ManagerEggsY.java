/*
 * Spawns eggs as its own children on a shrinking random timer and hands each one the shared
 * textures, score, timer, basket and screen it reads. Each act subtracts the frame time from two
 * countdowns. When the spawn countdown drops below zero it is refilled and one egg is added; if
 * the fifteen-second countdown has also run out, that egg is a time egg and that countdown
 * restarts.
 */
package com.ElteTec.GameCollectingY;

import com.ElteTec.GameControlY.ScoreY;
import com.ElteTec.GameControlY.TimeY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.TiledTextureRegionY;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ManagerEggsY extends Group {

    private static final float TIME_FOR_TIME_EGG = 15;
    private TextureAtlas mTAEggs;
    private TiledTextureRegionY mTTREggLandY;
    private TiledTextureRegionY mTTRBombPopY;
    private TiledTextureRegionY mTTREggPopY;
    private ScoreY mScoreY;
    private TimeY mTimeY;
    private float mTimeForAppearingTimeEgg = TIME_FOR_TIME_EGG;
    private GameCollectingY mGameCollectingY;
    private BasketY mBasket;
    /**
     * Minimum spawn gap in milliseconds, lowered by 5 on every spawn down to 0, so after 200
     * spawns the gaps are 0..199 ms.
     */
    private int mMinTime = 1000;
    /**
     * Starts at zero, so the first act spawns an egg at once.
     */
    private float mTimeForAppearing;

    public ManagerEggsY(ScoreY scoreY, TimeY timeY, BasketY basket, GameCollectingY gameCollectingY) {
        mScoreY = scoreY;
        mTimeY = timeY;
        mBasket = basket;
        mGameCollectingY = gameCollectingY;
        fCreateTextureRegions();
    }

    public TextureAtlas fGetTAEggs() {
        return mTAEggs;
    }

    public TiledTextureRegionY fGetTTREggLandY() {
        return mTTREggLandY;
    }

    public TiledTextureRegionY fGetTTRBombPopY() {
        return mTTRBombPopY;
    }

    public TiledTextureRegionY fGetTTREggPopY() {
        return mTTREggPopY;
    }

    public ScoreY fGetScoreY() {
        return mScoreY;
    }

    public TimeY fGetTimeY() {
        return mTimeY;
    }

    public GameCollectingY fGetGameCollecting() {
        return mGameCollectingY;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        fTaskForAct(delta);
    }

    private void fCreateTextureRegions() {
        mTAEggs = MainY.fGetAssetManagerY().fGetTextureAtlas(AssetManagerY.GAME_COLLECTING_EGGS_PACK);
        mTTREggLandY = new TiledTextureRegionY(AssetManagerY.GAME_EGG_LAND, 4, 1);
        mTTRBombPopY = new TiledTextureRegionY(AssetManagerY.GAME_BOMB_POP, 7, 1);
        mTTREggPopY = new TiledTextureRegionY(AssetManagerY.GAME_BALLOON_POP, 7, 1);
    }

    private void fTaskForAct(float delta) {
        mTimeForAppearing -= delta;
        mTimeForAppearingTimeEgg -= delta;
        if (mTimeForAppearing < 0) {
            // The first gap is 1.000..1.199 s, and each later one is 5 ms shorter at the low end.
            mTimeForAppearing = (MainY.RANDOM.nextInt(200) + mMinTime) / 1000f;
            mMinTime -= 5;
            if (mMinTime < 0){
                mMinTime = 0;
            }
            if (mTimeForAppearingTimeEgg > 0) {
                int possibilityForBomb = 95;
                // About nineteen in twenty regular spawns are ordinary eggs numbered 2..8; the
                // rest are bombs.
                if (MainY.RANDOM.nextInt(100) < possibilityForBomb) {
                    int num = MainY.RANDOM.nextInt(7) + 2;
                    addActor(new EggY(num, this, mBasket));
                } else {
                    addActor(new EggY(EggY.EGG_BOMB, this, mBasket));
                }
            } else {
                // The countdown is reset to the full period without carrying over the overshoot,
                // and the time egg takes the place of that spawn's regular egg, so time eggs come
                // at least fifteen seconds apart.
                mTimeForAppearingTimeEgg = TIME_FOR_TIME_EGG;
                addActor(new EggY(EggY.EGG_TIME, this, mBasket));
            }
        }
    }
}

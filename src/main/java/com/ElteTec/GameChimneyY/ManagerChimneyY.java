/*
 * Owns a 3 by 3 grid of chimneys and, every 2 seconds, sets a random number of hidden ones to
 * start showing a balloon. The range of that number grows about every 20 seconds, so more chimneys
 * open at once as play goes on. It also holds the balloon atlas, the pop animations, the score,
 * the time and the screen, which every balloon and bubble reads through the getters.
 */
package com.ElteTec.GameChimneyY;

import com.ElteTec.GameControlY.ScoreY;
import com.ElteTec.GameControlY.TimeY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.ElteTec.gamesforchildren.TiledTextureRegionY;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;

public class ManagerChimneyY extends Group {

    /*-------------Variables-Private------*/
//TiledTextureRegion
    private TextureAtlas mTABalloons;
    private TiledTextureRegionY mTTRBalloonPopY;
    private TiledTextureRegionY mTTRBombPopY;
    private TiledTextureRegionY mTTRBubblePopY;
//Helpful
    private float mTimeForAppearing = 2.0f;
    private float mTimeForChangeMax;
    private ScoreY mScoreY;
    private TimeY mTimeY;
    private int mMinCountForAppearing = 1;
    private int mMaxCountForAppearing = 3;
    private GameChimneyY mGameChimneyY;
    /**
     * Filled row by row in fAddChimneys, highest row first.
     */
    private ArrayList<ChimneyY> mListChimneys = new ArrayList<ChimneyY>(9);

    /*------------Constructor-------------*/

    public ManagerChimneyY(float pCenterX, float pCenterY, ScoreY scoreY, TimeY timeY, GameChimneyY gameChimneyY) {
        setPosition(pCenterX, pCenterY);
        mScoreY = scoreY;
        mTimeY = timeY;
        mGameChimneyY = gameChimneyY;
        fCreateTextureRegions();
        fAddChimneys();
    }

    /*---------------Getters--------------*/

    public TextureAtlas fGetTABalloons() {
        return mTABalloons;
    }

    public TiledTextureRegionY fGetTTRBalloonPopY() {
        return mTTRBalloonPopY;
    }

    public TiledTextureRegionY fGetTTRBombPopY() {
        return mTTRBombPopY;
    }

    public TiledTextureRegionY fGetTTRBubblePopY() {
        return mTTRBubblePopY;
    }

    public ScoreY fGetScoreY() {
        return mScoreY;
    }

    public TimeY fGetTimeY() {
        return mTimeY;
    }

    public GameChimneyY fGetGameChimneyY() {
        return mGameChimneyY;
    }

    /*-------------Overridden-------------*/

    @Override
    public void act(float delta) {
        super.act(delta);
        mTimeForAppearing -= delta;
        if (mTimeForAppearing < 0) {
            mTimeForAppearing = 2.0f;
            // Picks from min up to max minus 1: at the start nextInt(3 - 1) + 1 gives 1 or 2; at
            // the caps of 4 and 8 it gives 4 to 7.
            int max = MainY.RANDOM.nextInt(mMaxCountForAppearing - mMinCountForAppearing) + mMinCountForAppearing;
            for (int i = 0; i < max; i++) {
                // start at a random chimney and take the next hidden one
                int num = MainY.RANDOM.nextInt(mListChimneys.size());
                // The modulo wraps the search past the last chimney back to the first.
                while (mListChimneys.get(num).fGetState() != ChimneyActorY.ChimneyState.HIDDEN_BALLOON) {
                    ++num;
                    num %= mListChimneys.size();
                }
                mListChimneys.get(num).fSetState(ChimneyActorY.ChimneyState.GOING_TO_SHOW);
            }
        }
        mTimeForChangeMax += delta;
        // Each time the counter passes 20 s both bounds grow by one, max up to 8 and min up to 4;
        // after the first step the range is 2 to 3.
        if (mTimeForChangeMax > 20) {
            mTimeForChangeMax = 0.0f;
            if (mMaxCountForAppearing < 8) {
                ++mMaxCountForAppearing;
            }
            if (mMinCountForAppearing < 4) {
                ++mMinCountForAppearing;
            }
        }
    }

    /*--------Initialization-Private------*/

    private void fCreateTextureRegions() {
        //Balloons
        mTABalloons = MainY.fGetAssetManagerY().fGetTextureAtlas(AssetManagerY.GAME_CHIMNEY_BALLOONS_PACK);
        //AnimationsY
        mTTRBalloonPopY = new TiledTextureRegionY(AssetManagerY.GAME_BALLOON_POP, 7, 1);
        mTTRBombPopY = new TiledTextureRegionY(AssetManagerY.GAME_BOMB_POP, 7, 1);
        mTTRBubblePopY = new TiledTextureRegionY(AssetManagerY.GAME_BUBBLE_POP, 4, 1);
    }

    private void fAddChimneys() {
        float stepX = SizeY.fGetCurrentSize(270f);
        float stepY = SizeY.fGetCurrentSize(250f);
        // Columns sit at -stepX, 0 and +stepX from the manager's position; after each row pX moves
        // back by three steps and pY drops by stepY.
        float pX = -stepX;
        float pY = SizeY.DISPLAY_HEIGHT * 0.2f;
        for (int i = 0; i < 3; i++) {
            for (int y = 0; y < 3; y++) {
                ChimneyY chimneyY = new ChimneyY(pX, pY, this);
                addActor(chimneyY);
                mListChimneys.add(chimneyY);
                pX += stepX;
            }
            pX -= 3.0f*stepX;
            pY -= stepY;
        }
    }
}

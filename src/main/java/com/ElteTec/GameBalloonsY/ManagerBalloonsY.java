/*
 * Spawns balloons into this group on timers that run in each act call. A short random countdown
 * sets the moment of each spawn, and a separate 15-second countdown decides when the next spawn
 * must be a time balloon; otherwise a roll out of 100 picks an ordinary, bomb or bonus balloon.
 * The texture regions, score and time are held here once, and each spawned BalloonY gets this
 * manager so it can read them through the getters.
 */
package com.ElteTec.GameBalloonsY;

import com.ElteTec.GameControlY.ScoreY;
import com.ElteTec.GameControlY.TimeY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.TiledTextureRegionY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ManagerBalloonsY extends Group {

    /*-------------Variables-Private------*/
//TextureRegions
    private TiledTextureRegionY mTTRBalloonsY;
    private TiledTextureRegionY mTTRBalloonPopY;
    private TiledTextureRegionY mTTRBombPopY;
//Helpful
    private ScoreY mScoreY;
    private TimeY mTimeY;
//For Appearing
    private float mTimeForAppearing;
    private float mTimeForAppearingTimeBalloon = TIME_FOR_TIME_BALLOON;
    private static final float TIME_FOR_TIME_BALLOON = 15.0f;

    /*------------Constructor-------------*/

    public ManagerBalloonsY(ScoreY scoreY, TimeY timeY) {
        mScoreY = scoreY;
        mTimeY = timeY;
        fCreateTextureRegions();
    }

    /*---------------Getters--------------*/

    public TiledTextureRegionY fGetTTRBalloonsY() {
        return mTTRBalloonsY;
    }

    public TiledTextureRegionY fGetTTRBalloonPopY() {
        return mTTRBalloonPopY;
    }

    public TiledTextureRegionY fGetTTRBombPopY() {
        return mTTRBombPopY;
    }

    public ScoreY fGetScoreY() {
        return mScoreY;
    }

    public TimeY fGetTimeY() {
        return mTimeY;
    }

    /*-------------Overridden-------------*/

    @Override
    public void act(float delta) {
        // Children act first and the spawn timers run after, so a balloon added here first acts on
        // the next frame.
        super.act(delta);
        fTaskForAct(delta);
    }

    /*--------Initialization-Private------*/

    private void fCreateTextureRegions() {
        //BalloonsY
        mTTRBalloonsY = new TiledTextureRegionY(AssetManagerY.GAME_BALLOONS_BALLOONS, 8, 1);
        //Animations
        mTTRBalloonPopY = new TiledTextureRegionY(AssetManagerY.GAME_BALLOON_POP, 7, 1);
        mTTRBombPopY = new TiledTextureRegionY(AssetManagerY.GAME_BOMB_POP, 7, 1);
    }


    /*--------------Other-Private---------*/

    private void fTaskForAct(float delta) {
        mTimeForAppearing -= delta;
        // Both timers count down every frame, but the time-balloon timer is only checked when a
        // spawn is due, so the time balloon takes the first spawn slot after it runs out rather
        // than appearing at exactly 15 s.
        mTimeForAppearingTimeBalloon -= delta;
        if (mTimeForAppearing < 0) {
            mTimeForAppearing = MainY.RANDOM.nextFloat();
            // Once mTimeForAppearingTimeBalloon runs out, the next spawn is BALLOON_TIME and
            // the countdown restarts at 15 s; otherwise the number is random.
            if (mTimeForAppearingTimeBalloon > 0) {
                int possibilityForBomb = MainY.RANDOM.nextInt(100);
                // Out of 100: 0-89 picks an ordinary number, 90-96 BALLOON_BOMB, 97-99
                // BALLOON_BONUS; the last test always holds.
                if (possibilityForBomb < 90) {
                    // Picks an index from 1 up to the region count minus 3; with a count of 8 this
                    // is nextInt(5) + 1, giving 1 to 5.
                    int num = MainY.RANDOM.nextInt(mTTRBalloonsY.fGetTextureRegionSize() - 3) + 1;
                    addActor(new BalloonY(num, this));
                } else if (possibilityForBomb < 97) {
                    addActor(new BalloonY(BalloonY.BALLOON_BOMB, this));
                } else if (possibilityForBomb < 101) {
                    addActor(new BalloonY(BalloonY.BALLOON_BONUS, this));
                }
            } else {
                mTimeForAppearingTimeBalloon = TIME_FOR_TIME_BALLOON;
                addActor(new BalloonY(BalloonY.BALLOON_TIME, this));
            }
        }
    }
}

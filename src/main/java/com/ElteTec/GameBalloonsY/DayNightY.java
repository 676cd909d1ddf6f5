/*
 * An overlay image whose opacity follows a repeating day-night cycle. A four-state machine in act
 * keeps it clear for 10 s, then fades it in over about 1 s. It stays fully opaque for 10 s and
 * fades out over about 1 s, so one cycle lasts roughly 22 s. draw applies the computed opacity
 * itself instead of the actor colour's alpha.
 */
package com.ElteTec.GameBalloonsY;

import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public class DayNightY extends GameActorY{
    private static final int STATE_DAY                  = 0;
    private static final int STATE_FROM_DAY_TO_NIGHT    = 1;
    private static final int STATE_NIGHT                = 2;
    private static final int STATE_FROM_NIGHT_TO_DAY    = 3;

    /**
     * Opacity used by draw: 0 during day, 1 during night.
     */
    protected float mAlpha = 0f;
    private int mCurentState = STATE_DAY;
    /**
     * Seconds left in the current day or night hold; starting at 10 makes the first day last 10 s
     * too.
     */
    private float mCurrentTime = 10;


    public DayNightY(float pCenterX, float pCenterY, String path) {
        super(pCenterX, pCenterY, path);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        switch (mCurentState){
            case STATE_DAY:
                            mCurrentTime -= delta;
                            if(mCurrentTime < 0) mCurentState = STATE_FROM_DAY_TO_NIGHT;
                            break;
            case STATE_FROM_DAY_TO_NIGHT:
                            // Alpha rises by 1 per second; at 60 fps that is about 0.0167 per
                            // frame, reaching 1 after about 60 frames.
                            float transparent = mAlpha + delta;
                            if(transparent < 1){
                                mAlpha = transparent;
                            }else {
                                mAlpha = 1;
                                mCurentState = STATE_NIGHT;
                                // Time overshooting the threshold is not carried over, so each
                                // hold restarts at a full 10 s.
                                mCurrentTime = 10;
                            }
                            break;
            case STATE_NIGHT:
                            mCurrentTime -= delta;
                            if(mCurrentTime < 0) mCurentState = STATE_FROM_NIGHT_TO_DAY;
                            break;
            case STATE_FROM_NIGHT_TO_DAY:
                            float transparent2 = mAlpha - delta;
                            if(transparent2 > 0){
                                mAlpha = transparent2;
                            }else {
                                mAlpha = 0;
                                mCurentState = STATE_DAY;
                                mCurrentTime = 10;
                            }
                            break;
        }
    }

    @Override
    protected void fCreateTextureRegion(String path) {
        mTextureRegion = MainY.fGetAssetManagerY().fGetTextureRegion(path);
        // Fixed 1100 by 1423 size through SizeY.fGetCurrentSize, the same size as the description
        // overlay's back panel.
        setWidth(SizeY.fGetCurrentSize(1100));
        setHeight(SizeY.fGetCurrentSize(1423));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        // Only the alpha is replaced: the actor's RGB tint is kept, but its own alpha and
        // parentAlpha are ignored.
        batch.setColor(color.r, color.g, color.b, mAlpha);
        batch.draw(mTextureRegion, getX(), getY(),
                getOriginX(), getOriginY(),
                getWidth(), getHeight(),
                getScaleX(), getScaleY(),
                getRotation());
        // Alpha is set back to 1 so actors drawn after this one in the same batch are not faded.
        batch.setColor(color.r, color.g, color.b, 1);
    }
}

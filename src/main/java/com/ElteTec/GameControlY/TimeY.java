/*
 * Counts the round down from 50 seconds, shows the whole seconds left in a 2-digit counter and
 * opens the result panel once when the time reaches zero. fAddBonusTime extends the round by 5
 * seconds.
 */
package com.ElteTec.GameControlY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class TimeY extends Group
{
    /**
     * Seconds remaining, counted down by the frame delta in act.
     */
    private float mTime = 50;

    private NumbersY mNumbersY;

    /**
     * Cleared when time runs out, which stops the countdown and keeps the result panel from being
     * opened again.
     */
    private boolean mTimeIsGoOn = true;

    private ResultY mResultY;

    public TimeY(float pCenterX, float pCenterY, ResultY resultY)
    {
        setX(pCenterX);
        setY(pCenterY);

        mResultY = resultY;

        fCreateActors();
    }

    public boolean fIsTimeGoOn()
    {
        return mTimeIsGoOn;
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);

        if ( mTimeIsGoOn )
        {
            mTime = mTime - delta;
            // The counter is updated only while time is positive; on the frame it reaches zero or
            // below, the counter keeps its last value and the results are shown.
            if (mTime > 0) fSetTime();
            else
            {
                mTimeIsGoOn = false;
                mResultY.fShow();
            }
        }
    }

    private void fCreateActors()
    {
        GameActorY back = new GameActorY( SizeY.fGetCurrentPositionX(0), SizeY.fGetCurrentPositionY(0), AssetManagerY.GAME_CONTROL_TIME_BACK );
        addActor(back);

        // Only two digits are shown, so any value of 100 or more displays only its last two
        // digits.
        mNumbersY = new NumbersY(back.getWidth()*0.25f, 0, AssetManagerY.GAME_CONTROL_SCORE_NUMBERS, 2, back.getWidth()*0.22f);
        addActor(mNumbersY);

        mNumbersY.setScale(0.85f);
    }

    private void fSetTime()
    {
        // Casting drops the fraction, so 49.7 seconds displays as 49.
        mNumbersY.fSetNumber((int) mTime);
    }

    public void fAddBonusTime()
    {
        // Adds 5 seconds and redraws right away; it has no effect after the round has ended.
        mTime += 5;
        fSetTime();
    }
}

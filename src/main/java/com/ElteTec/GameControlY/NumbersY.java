/*
 * Shows a non-negative integer as a row of digit sprites cut from a sheet of 10 digit frames. Each
 * child actor is one digit position, and fSetNumber rewrites all of their textures from the stored
 * value.
 */
package com.ElteTec.GameControlY;

import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.TiledTextureRegionY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class NumbersY extends Group
{
    private TiledTextureRegionY mNumbers;

    private int mScore;

    public NumbersY(float pCenterX, float pCenterY, String path, float countOfNumbers, float distanceBetween)
    {
        setX(pCenterX);
        setY(pCenterY);

        fCreateActors(path, countOfNumbers, distanceBetween);
    }

    public int fGetNumber()
    {
        return mScore;
    }

    /**
     * The number of children created here fixes the digit count that fSetNumber later uses.
     */
    private void fCreateActors(String path, float countOfNumbers, float distanceBetween)
    {
        mNumbers = new TiledTextureRegionY(path, 10, 1);

        // The row starts at minus half its total span; for 3 digits spaced 10 apart the digits sit
        // at -15, -5 and 5.
        float pX = -(distanceBetween*countOfNumbers)/2 ;

        for (int i = 0; i<countOfNumbers; i++)
        {
            addActor( new GameActorY(pX, 0, mNumbers.fGetTextureRegionByIndex(0)) );
            pX += distanceBetween;
        }
    }

    public void fAddToNumber(int scorePlus)
    {
        // Totals below zero are clamped to 0, so a current score of 3 plus -5 becomes 0.
        fSetNumber( mScore + scorePlus >= 0 ? scorePlus + mScore : 0 );
    }

    public void fSetNumber(int scorePlus)
    {
        // Values of 1000 or more are ignored, leaving both the stored number and the digits
        // unchanged.
        if (scorePlus < 1000)
        {
            mScore = scorePlus;

            int count = getChildren().size;

            for (int i = 0; i<count; i++)
            {
                // Digit i is (value mod 10^(count-i)) / 10^(count-i-1); with 3 digits and 47 this
                // gives 0, 4 and 7 from left to right.
                int divider = (int) Math.pow(10, count-i-1);
                int dividerPlus = (int) Math.pow(10, count-i);

                int num = ( mScore%dividerPlus )/divider;

                ((GameActorY)getChildren().get(i)).fSetTextureRegion( mNumbers.fGetTextureRegionByIndex(num) );
            }
        }
    }
}

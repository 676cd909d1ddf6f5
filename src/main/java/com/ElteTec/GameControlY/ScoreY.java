/*
 * A 3-digit score counter that uses the score digit sheet, with digits spaced 3.8 percent of the
 * display height apart.
 */
package com.ElteTec.GameControlY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.SizeY;

public class ScoreY extends NumbersY
{
    public ScoreY(float pCenterX, float pCenterY)
    {
        super(pCenterX, pCenterY, AssetManagerY.GAME_CONTROL_SCORE_NUMBERS, 3, SizeY.DISPLAY_HEIGHT*0.038f);
    }
}

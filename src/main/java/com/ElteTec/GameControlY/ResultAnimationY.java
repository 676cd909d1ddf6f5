/*
 * Draws the end-of-round card with the round score, the best score and two buttons. The card
 * starts at zero scale. fShow updates and stores the best score for the current scene, fills in
 * both numbers and starts a grow animation that act runs frame by frame. Both buttons are disabled
 * until the card has reached full size.
 */
package com.ElteTec.GameControlY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.ButtonActorY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SavingsY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ResultAnimationY extends Group
{
    private NumbersY mTotalScore;
    private NumbersY mMaxScore;

    private ScoreY mScoreY;

    /**
     * True while the card is still growing; the buttons check this flag and ignore touches until
     * it clears.
     */
    private boolean mIsMoving;

    /**
     * Chooses which saved best-score entry fShow reads and updates.
     */
    private MainY.ScenesY mScenesY;

    public ResultAnimationY(float pCenterX, float pCenterY, ScoreY scoreY, MainY.ScenesY scene)
    {
        mScoreY = scoreY;
        mScenesY = scene;

        fCreateActors(scene);

        // Starts at zero scale, so the card is invisible until fShow starts the growth.
        setScale(0f);
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);

        if ( mIsMoving )
        {
            // The scale grows by 0.65 per second, so it goes from 0 to full size in about 1.54
            // seconds.
            float scale = getScaleX()+0.65f*delta;
            if ( scale<1f )
            {
                setScale(scale);
            }
            else
            {
                // Snaps to exactly 1 so the last frame cannot overshoot, then ends the animation.
                setScale(1f);
                mIsMoving = false;
            }
        }
    }

    private void fCreateActors(final MainY.ScenesY scene)
    {
        GameActorY back = new GameActorY(0, 0, AssetManagerY.GAME_CONTROL_BACK_RESULT);
        addActor(back);

        addActor( new ButtonActorY(back.getWidth()*-0.2f, back.getHeight()*-0.33f, AssetManagerY.GAME_CONTROL_BUT_MENU)
        {
            @Override
            protected void fActionTouchDown()
            {
                super.fActionTouchDown();
                MainY.fGetSoundY().fPlayButton();
            }

            @Override
            protected void fTouchAction()
            {
                // Ignores the touch while the card is still growing.
                if ( !mIsMoving )
                {
                    MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.CHOOSE_GAME);
                }
            }
        } );

        addActor( new ButtonActorY(back.getWidth()*0.2f, back.getHeight()*-0.33f, AssetManagerY.GAME_CONTROL_BUT_RESTART)
        {
            @Override
            protected void fActionTouchDown()
            {
                super.fActionTouchDown();
                MainY.fGetSoundY().fPlayButton();
            }

            @Override
            protected void fTouchAction()
            {
                if ( !mIsMoving )
                {
                    MainY.SELF.fSetScreenAfterPreload(scene);
                }
            }
        } );

        // Both numbers are 3-digit rows with the same spacing; the total sits at 24 percent of the
        // card's height and the best score at its centre line.
        mTotalScore = new NumbersY(back.getWidth()*0.045f, back.getHeight()*0.24f, AssetManagerY.GAME_CONTROL_RESULT_NUMBERS, 3, back.getHeight()*0.08f);
        addActor(mTotalScore);
        mMaxScore = new NumbersY(back.getWidth()*0.045f, back.getHeight()*0.0f, AssetManagerY.GAME_CONTROL_RESULT_NUMBERS, 3, back.getHeight()*0.08f);
        addActor(mMaxScore);
    }

    public void fShow()
    {
        String maxScore = null;

        // Maps the scene to its save key; scenes that are not listed leave the key null.
        switch ( mScenesY )
        {
            case GAME_BALLOONS:
                maxScore = SavingsY.MAX_BALLOON;
                break;
            case GAME_SORTING:
                maxScore = SavingsY.MAX_SORTING;
                break;
            case GAME_COLLECTING:
                maxScore = SavingsY.MAX_COLLECTING;
                break;
            case GAME_CHIMNEY:
                maxScore = SavingsY.MAX_CHIMNEY;
                break;
            case GAME_CLIMB:
                maxScore = SavingsY.MAX_CLIMB;
                break;
        }

        // The stored best is overwritten only if this round's score is strictly higher.
        if ( mScoreY.fGetNumber() > SavingsY.fGetMax(maxScore) )
        {
            SavingsY.fSave(maxScore, mScoreY.fGetNumber());
        }

        mTotalScore.fSetNumber(mScoreY.fGetNumber());
        // Read after the possible save, so a new record shows the same value as the round total.
        mMaxScore.fSetNumber( SavingsY.fGetMax(maxScore) );

        // Starts the grow animation that act runs on later frames.
        mIsMoving = true;
    }
}

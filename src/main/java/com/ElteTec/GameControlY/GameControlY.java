/*
 * Builds the in-game overlay: a top bar with a pause button, a countdown timer and a score
 * counter, plus hidden pause and result panels, an ad backdrop and a description layer. The score
 * is created first because the result panel reads it, and the result panel is created before the
 * timer because the timer opens it when time runs out. Children are added in drawing order, so
 * later overlays cover earlier ones. The screen is put into the paused state once everything is
 * built.
 */
package com.ElteTec.GameControlY;

import com.ElteTec.DescritpionY.DescritptionY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.ButtonActorY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.GameScreenY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Scene2d group that owns every overlay actor for one game screen and exposes the score, timer and
 * result panel to the game logic.
 */
public class GameControlY extends Group
{
    /**
     * Score counter shared with the result panel, which reads its value when the round ends.
     */
    private ScoreY mScoreY;
    /**
     * Countdown that calls the result panel's fShow when it reaches zero.
     */
    private TimeY mTimeY;

    private ResultY mResult;

    public GameControlY(GameScreenY gameScreenY, MainY.ScenesY scene)
    {
        fCreateActors(gameScreenY, scene);
    }

    public ScoreY fGetScoreY()
    {
        return mScoreY;
    }
    public TimeY fGetTimeY()
    {
        return mTimeY;
    }
    public ResultY fGetResultY()
    {
        return mResult;
    }

    /**
     * Positions come from SizeY fractions of the display, so 0.5 is the horizontal middle and
     * 0.963 is near the top edge.
     */
    private void fCreateActors(GameScreenY gameScreenY, MainY.ScenesY scene)
    {
        mScoreY = new ScoreY( SizeY.fGetCurrentPositionX(0.89f), SizeY.fGetCurrentPositionY(0.963f) );
        mResult = new ResultY( SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.5f), mScoreY, scene );
        // Takes mResult, which must already exist at this point, so the timer can show the results
        // when it expires.
        mTimeY = new TimeY( SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.963f), mResult );
        // Declared final so the pause button's anonymous subclass below can call pause.fShow().
        final PauseY pause = new PauseY( SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.5f), gameScreenY, scene );

        // Top bar background, added first so the pause button, timer and score draw on top of it.
        addActor( new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.963f), AssetManagerY.GAME_CONTROL_FRONT_UP) );

        ButtonActorY but_pause = new ButtonActorY( SizeY.fGetCurrentPositionX(0.07f), SizeY.fGetCurrentPositionY(0.958f), AssetManagerY.GAME_CONTROL_BUT_PAUSE )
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
                // The pause panel pauses the screen itself; this button only asks it to appear.
                pause.fShow();
            }
        };
        // Enlarges the pause button to 120 percent of its own size.
        but_pause.setSize(but_pause.getWidth()*1.2f, but_pause.getHeight()*1.2f);
        addActor( but_pause );

        addActor(mTimeY);
        addActor( mScoreY );

        // The pause and result panels are added after the bar widgets so that, once visible, they
        // cover them.
        addActor( pause );

        addActor( mResult );

        // Platform types other than Desktop and Android match no case, so no ad backdrop is added
        // for them.
        switch ( Gdx.app.getType() )
        {
            case Desktop:
                GameActorY admobBack = new GameActorY( 0, 0, AssetManagerY.GAME_CONTROL_FRONT_UP );
                // On desktop the backdrop has zero height, so it covers nothing.
                admobBack.setHeight( 0 );
                admobBack.setPosition( 0, 0 );
                addActor( admobBack );
                break;
            case Android:
                GameActorY admobBack2 = new GameActorY( 0, 0, AssetManagerY.GAME_CONTROL_FRONT_UP );
                // Backdrop height is the ad view height plus a quarter of the actor's current
                // height.
                admobBack2.setHeight(  MainY.fGetAdmobAndNetworkY().fGetAdViewHeight() + admobBack2.getHeight()*0.25f );
                // Uses the height just set, so the backdrop moves down by 6 percent of its new
                // height.
                admobBack2.setPosition( 0, admobBack2.getHeight()*-0.06f );
                addActor( admobBack2 );
                break;
        }

        // Added last, so the description layer draws above every other overlay.
        addActor( new DescritptionY(gameScreenY) );

        // The round starts paused; the timer and game logic wait until something outside this
        // class clears the flag.
        gameScreenY.fSetOnPaused(true);
    }
}

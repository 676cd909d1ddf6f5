/*
 * Builds a modal pause panel centred on its given point, with a dark backdrop, a panel image and
 * three buttons: menu, resume and restart. fShow and fHide keep the game screen's paused flag in
 * step with the panel's visibility, and the resume button calls fHide. The other two buttons leave
 * the game by loading a new screen.
 */
package com.ElteTec.GameControlY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.ButtonActorY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.GameScreenY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class PauseY extends Group
{
    /**
     * Kept so that fShow and fHide can pause and resume the game screen.
     */
    private GameScreenY mGameScreenY;

    public PauseY(float pCenterX, float pCenterY, GameScreenY screen, final MainY.ScenesY scene)
    {
        setX(pCenterX);
        setY(pCenterY);

        mGameScreenY = screen;

        fCreateActors(screen, scene);

        // The panel starts hidden until the pause button calls fShow.
        this.setVisible(false);
    }

    private void fCreateActors(GameScreenY screen, final MainY.ScenesY scene)
    {
        // The dark backdrop replaces the default texture setup so that it gets a fixed,
        // display-scaled size instead of its texture's size.
        addActor( new GameActorY(0, 0, AssetManagerY.GAME_CONTROL_DARK_BACK)
        {
            @Override
            protected void fCreateTextureRegion(String path)
            {
                mTextureRegion = MainY.fGetAssetManagerY().fGetTextureRegion(path);
                setWidth( SizeY.fGetCurrentSize(1100) );
                setHeight( SizeY.fGetCurrentSize(1423) );
            }
        } );

        GameActorY back = new GameActorY(0, 0, AssetManagerY.GAME_CONTROL_BACK_PAUSE);
        addActor(back);

        // The button offsets are fractions of the panel's width, so the three buttons sit at -30
        // percent, the centre and +30 percent of it.
        addActor( new ButtonActorY(back.getWidth()*-0.3f, 0, AssetManagerY.GAME_CONTROL_BUT_MENU)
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
                // Leaves the game and loads the game selection screen.
                MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.CHOOSE_GAME);
            }
        } );

        addActor( new ButtonActorY(0, 0, AssetManagerY.GAME_CONTROL_BUT_RETURN)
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
                // Resumes play by clearing the paused flag and hiding the panel.
                fHide();
            }
        } );

        addActor( new ButtonActorY(back.getWidth()*0.3f, 0, AssetManagerY.GAME_CONTROL_BUT_RESTART)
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
                // Reloads the same scene, which starts the round over.
                MainY.SELF.fSetScreenAfterPreload(scene);
            }
        } );
    }

    /**
     * Pauses the screen before the panel becomes visible, so the game stops while the panel is
     * open.
     */
    public void fShow()
    {
        mGameScreenY.fSetOnPaused(true);
        this.setVisible(true);
    }

    public void fHide()
    {
        mGameScreenY.fSetOnPaused(false);
        this.setVisible(false);
    }
}

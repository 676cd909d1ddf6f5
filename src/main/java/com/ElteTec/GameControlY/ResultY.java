/*
 * Holds the end-of-round overlay, made of a dark full-panel backdrop and the animated result card,
 * hidden until the timer runs out. fShow plays the result sound, makes the overlay visible and
 * starts the card's animation.
 */
package com.ElteTec.GameControlY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ResultY extends Group
{
    /**
     * The scoreY and scene arguments are only passed through to the result card.
     */
    public ResultY(float pCenterX, float pCenterY, ScoreY scoreY, MainY.ScenesY scene)
    {
        setX(pCenterX);
        setY(pCenterY);

        fCreateActors(scoreY, scene);

        setVisible(false);
    }

    private void fCreateActors(ScoreY scoreY, MainY.ScenesY scene)
    {
        // The backdrop gets a fixed, display-scaled size in place of its texture's size, matching
        // the pause panel's backdrop.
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

        // Must remain the second child, because fShow gets the card by index 1.
        addActor( new ResultAnimationY(0, 0, scoreY, scene) );
    }

    public void fShow()
    {
        MainY.fGetSoundY().fPlayResult();
        setVisible(true);
        ((ResultAnimationY) getChildren().get(1)).fShow();
    }
}

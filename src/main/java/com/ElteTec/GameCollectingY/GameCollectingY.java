/*
 * Builds the egg-collecting screen: scenery, clouds, the basket, the egg spawner and a full-screen
 * touch layer that drags the basket sideways. Actors are added from back to front, so the touch
 * layer sits above the eggs, and the GameControlY overlay, added last, is drawn on top and
 * hit-tested first. The basket and the front scenery are placed above the height reported by
 * fGetAdMobHeight.
 */
package com.ElteTec.GameCollectingY;

import com.ElteTec.GameBalloonsY.ManagerCloudsY;
import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.GameScreenY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class GameCollectingY extends GameScreenY {

    public GameCollectingY() {
        fCreateActors();
        fSetGlColor(94, 189, 243, 255);
    }

    private void fCreateActors() {
        mStage.addActor(new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.18f) + fGetAdMobHeight(),
                AssetManagerY.GAME_COLLECTING_FRONT_DOWN));
        mStage.addActor(new ManagerCloudsY());
        final GameControlY gameControlY = new GameControlY(this, MainY.ScenesY.GAME_COLLECTING);
        final BasketY basket = new BasketY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.17f) + fGetAdMobHeight());
        mStage.addActor(basket);
        // ManagerEggsY takes its score and timer from this same control overlay, so the eggs
        // update the values the overlay shows.
        mStage.addActor(new ManagerEggsY(gameControlY.fGetScoreY(), gameControlY.fGetTimeY(), basket, this));
        GameActorY listener = new GameActorY();
        listener.setSize(SizeY.DISPLAY_WIDTH, SizeY.DISPLAY_HEIGHT);
        listener.fSetPositionCenter(SizeY.DISPLAY_WIDTH / 2, SizeY.DISPLAY_HEIGHT / 2);
        listener.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // The touch x, in the listener's local coordinates, becomes the basket's x
                // directly.
                basket.setX(x);
                return true;
            }
            @Override
            public void touchDragged (InputEvent event, float x, float y, int pointer) {
                basket.setX(x);
            }
        });
        mStage.addActor(listener);
        mStage.addActor(gameControlY);
    }

    @Override
    protected void fActionButtonBack() {

    }
}

/*
 * Builds the shape-sorting screen. It adds a scenery layer, a rotating backdrop under a fixed
 * frame, a queue of random shapes that slides down into place, and a panel of four answer buttons.
 * The queue and the panel share one tiled texture, so a button and a shape with the same index
 * show the same picture. The game control object goes to the queue for its timer and score, and it
 * is added last so scene2d draws it above every other actor.
 */
package com.ElteTec.GameSortingY;

import com.ElteTec.GameBalloonsY.ManagerCloudsY;
import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.GameScreenY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.ElteTec.gamesforchildren.TiledTextureRegionY;
import com.badlogic.gdx.utils.Align;

public class GameSortingY extends GameScreenY {
	public GameSortingY() {
		fCreateActors();
		fSetGlColor(94, 189, 243, 255);
	}

	private void fCreateActors() {
		mStage.addActor(new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.14f) + fGetAdMobHeight(),
				AssetManagerY.GAME_FRONT_DOWN));
		mStage.addActor(new ManagerCloudsY());
		GameControlY gameControlY = new GameControlY(this, MainY.ScenesY.GAME_SORTING);
		// Turns clockwise (negative rotation) at 20 degrees per second about its centre, set
		// below, behind the fixed frame added next at the same point.
		GameActorY movingBack = new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.33f),
				AssetManagerY.GAME_SORTING_MOVING_BACK_TASK) {
			@Override
			public void act(float delta) {
				super.act(delta);
				rotateBy(-20 * delta);
			}
		};
		movingBack.setOrigin(Align.center);
		mStage.addActor(movingBack);
		mStage.addActor(new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.33f),
				AssetManagerY.GAME_SORTING_BACK_TASK));

		TiledTextureRegionY ttr = new TiledTextureRegionY(AssetManagerY.GAME_SORTING_SHAPES, 4, 1);
		ShapesQueueY shapeQueueY = new ShapesQueueY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(1.3f), ttr,
				gameControlY);
		mStage.addActor(shapeQueueY);

		mStage.addActor(new ShapesChoosePanelY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.23f), ttr,
				shapeQueueY));

		mStage.addActor(gameControlY);
	}

	@Override
	protected void fActionButtonBack() {
	}
}

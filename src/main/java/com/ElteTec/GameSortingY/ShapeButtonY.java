/*
 * One answer button, made of a fixed background with the shape picture on top, both at the group's
 * origin. Tapping the picture asks the queue whether numShape matches its front shape.
 */
package com.ElteTec.GameSortingY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.ButtonActorY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ShapeButtonY extends Group {
	public ShapeButtonY(float pCenterX, float pCenterY, int numShape, TextureRegion textureRegionY,
			ShapesQueueY shapeQueueY) {
		setPosition(pCenterX, pCenterY);
		fCreateActors(numShape, textureRegionY, shapeQueueY);
	}

	private void fCreateActors(int numShape, TextureRegion textureRegionY, ShapesQueueY shapesQueueY) {
		// Added first so it is drawn under the button picture.
		addActor(new GameActorY(0, 0, AssetManagerY.GAME_SORTING_BACK_SHAPES));
		addActor(new ButtonActorY(0, 0, textureRegionY) {
			@Override
			protected void fTouchAction() {
				shapesQueueY.fCheck(numShape);
			}
		});
	}
}

/*
 * Lays out four shape buttons in a 2 by 2 grid. Each button gets its index, which is also its
 * texture index and the value the queue compares against.
 */
package com.ElteTec.GameSortingY;

import com.ElteTec.gamesforchildren.SizeY;
import com.ElteTec.gamesforchildren.TiledTextureRegionY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ShapesChoosePanelY extends Group {
	public static final int RHOMBUS = 0;
	public static final int CIRCLE = 1;
	public static final int SQUARE = 2;
	public static final int TRIANGLE = 3;

	public ShapesChoosePanelY(float pCenterX, float pCenterY, TiledTextureRegionY shapesTiledTextureRegionY,
			ShapesQueueY shapeQueueY) {
		setPosition(pCenterX, pCenterY);
		fCreateShapeButtons(shapesTiledTextureRegionY, shapeQueueY);
	}

	private void fCreateShapeButtons(TiledTextureRegionY shapesTiledTextureRegionY, ShapesQueueY shapeQueueY) {
		float stepX = SizeY.fGetCurrentSize(550);
		float stepY = SizeY.fGetCurrentSize(300);
		// Trace with unscaled steps of 550 and 300: the top row holds 0 at x -275 and 1 at 275,
		// and the row 300 lower holds 2 and 3. So rhombus is top left, circle top right, square
		// bottom left and triangle bottom right, matching the signs in ShapeY.fSetSpeed.
		float pX = -stepX / 2;
		float pY = SizeY.DISPLAY_HEIGHT * 0.2f;
		for (int i = 0; i < 2; i++) {
			for (int y = 0; y < 2; y++) {
				int numShape = i * 2 + y; //шейп по горизонтали имеет числовое значение, увеличиваемое на единицу в прогрессии
				addActor(new ShapeButtonY(pX, pY, numShape,
						shapesTiledTextureRegionY.fGetTextureRegionByIndex(numShape), shapeQueueY));
				pX += stepX;
			}
			pX -= 2 * stepX;
			pY -= stepY;
		}
	}
}

/*
 * Holds the shapes to be sorted as its only children, ordered from the front at the bottom to the
 * back at the top, one step apart. After sliding down to its target height, it accepts answers
 * through fCheck. A match scores, appends a random shape on top and shifts the rest down one step;
 * a miss makes the front shape shake. mShapeOnCheckCounter is the child index of the front shape,
 * because guessed shapes stay children while they fade.
 */
package com.ElteTec.GameSortingY;

import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.ElteTec.gamesforchildren.TiledTextureRegionY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ShapesQueueY extends Group {
	private final int COUNT_SHAPES_IN_QUEUE = 5; 
	private float mStepInQueue = SizeY.DISPLAY_HEIGHT * 0.18f; 
	public int mShapeOnCheckCounter; 

	private int mCounter; // переменная счетчик фигур в начале для построения изображения очереди 

	private boolean mIsMoving = true; 
	private boolean mIsMovingInStart = true;
	private float mSpeedVertical = SizeY.DISPLAY_HEIGHT * 0.5f;
	private float mMovingTarget = SizeY.fGetCurrentPositionY(0.33f);

	private GameControlY mGameControlY;
	private TiledTextureRegionY mTiledTextureRegionY;
	
	public ShapesQueueY(float pCenterX, float pCenterY, TiledTextureRegionY tiledTextureRegionY,
			GameControlY gameControlY) {
		setPosition(pCenterX, pCenterY);
		mGameControlY = gameControlY;
		mTiledTextureRegionY = tiledTextureRegionY;
		fCreateActors();
	}

	public float fGetStepInQueue() {
		return mStepInQueue;
	}
	
	public TiledTextureRegionY fGetTiledTextureRegionY() {
		return mTiledTextureRegionY;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		if (mIsMovingInStart) { 
			float pY = getY() - mSpeedVertical * delta;
			// Falls at half the display height per second and snaps to the target on the frame
			// that would pass it, which also unlocks fCheck.
			if (pY > mMovingTarget) { 
				setY(pY);
			} else {
				setY(mMovingTarget);
				mIsMovingInStart = false;
				mIsMoving = false;
			}
		}
	}

	private void fCreateActors() {
		for (int i = 0; i < COUNT_SHAPES_IN_QUEUE; i++) {
			fAddShape();
			mCounter++;
		}
	}

	private void fAddShape() {
		int numShape = MainY.RANDOM.nextInt(4);
		// mCounter stays at 5 after the initial fill, so each later shape starts five steps up and
		// lands in the back slot once the shift ends.
		addActor(new ShapeY(0, mStepInQueue * mCounter, numShape, this));
	}

	public void fCheck(int numShape) {
		if (!mIsMoving && mGameControlY.fGetTimeY().fIsTimeGoOn()) {
			ShapeY shapeY = (ShapeY) getChildren().get(mShapeOnCheckCounter);
			if (shapeY.fGetNum() == numShape) {
				MainY.fGetSoundY().fPlayGood();
				mGameControlY.fGetScoreY().fAddToNumber(1);
				mIsMoving = true;
				fAddShape();
				shapeY.fSetState(ShapeY.ShapeState.IS_GUESSED);

				mShapeOnCheckCounter++;
				for (int i = mShapeOnCheckCounter, n = getChildren().size; i < n; i++) {
					ShapeY shape = (ShapeY) getChildren().get(i);
					shape.fSetState(ShapeY.ShapeState.MOVE_BY_QUEUE);
				}
			} else {
				MainY.fGetSoundY().fPlayNo();
				shapeY.fSetState(ShapeY.ShapeState.IS_NOT_GUESSED);
			}
		}
	}

	public void fSetMovingIs(boolean b) {
		mIsMoving = b;
	}
}

/*
 * One shape in the queue, driven each frame by a state machine that ShapesQueueY switches through
 * fSetState. A correct guess fades and enlarges the shape until it removes itself. A queue shift
 * slides it down exactly one step, and a wrong guess shakes it sideways and back to centre before
 * it stops. The shape reports back by lowering the queue's front index on removal and by clearing
 * the queue's moving flag when a shift ends.
 */
package com.ElteTec.GameSortingY;

import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Align;

public class ShapeY extends GameActorY {
	enum ShapeState {
		STOP, IS_GUESSED, MOVE_BY_QUEUE, IS_NOT_GUESSED
	}

	private float mTotalTime;

	private ShapesQueueY mShapesQueueY;
	private ShapeState mState;
	private float mPassedDistance;

	private float mSpeedXGuessed; // скорость при угадывании
	private float mSpeedYGuessed;
	private float mSpeedYMovingByQueue; // вертикальная скорость при смещении по очереди

	private float mScaleSpeed = 0.5f;

	private final int LEFT_DIR = 0;
	private final int RIGHT_DIR = 1;
	private int mDirection = LEFT_DIR; // при неугадывании
	private float mSpeedDirection = SizeY.DISPLAY_HEIGHT * 0.3f;
	private int mDirectionDistance = SizeY.fGetCurrentSize(30); // при неугадывании
	private int mIsNotGuessedCounter; // при неугадывании

	private int mNum; // порядковый номер 0-3

	private float mAlpha = 1;

	public ShapeY(float pCenterX, float pCenterY, int num, ShapesQueueY shapesQueueY) {
		super(pCenterX, pCenterY, shapesQueueY.fGetTiledTextureRegionY().fGetTextureRegionByIndex(num));
		setOrigin(Align.center);
		mShapesQueueY = shapesQueueY;
		fSetState(ShapeState.STOP);
		mNum = num;
		fSetSpeed(num);
	}

	public int fGetNum() {
		return mNum;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// Only this draw is tinted with the shape's own fade alpha; restoring parentAlpha
		// afterwards keeps the fade from carrying over to actors drawn later.
		batch.setColor(color.r, color.g, color.b, mAlpha * parentAlpha);
		batch.draw(mTextureRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation());
		batch.setColor(color.r, color.g, color.b, parentAlpha);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		switch (mState) {
		case STOP:
			break;
		case IS_GUESSED:
			// Alpha drops by 1.5 per second, so from 1 the fade lasts about 0.67 s while the scale
			// grows by 3 per second.
			float transparent = mAlpha - delta * 1.5f;
			if (transparent > 0) {
				mAlpha = transparent;
				scaleBy(3 * delta);
			} else {
				// Removing this child shifts every later child down one index, so the queue's
				// front index is lowered to keep pointing at the same shape.
				mShapesQueueY.mShapeOnCheckCounter--;
				remove();
			}
			break;
		case MOVE_BY_QUEUE:
			float distance = mSpeedYMovingByQueue * delta * 1.5f;
			if (mPassedDistance + distance < mShapesQueueY.fGetStepInQueue()) {
				mPassedDistance += distance;
				moveBy(0, -distance);
			} else {
				// The last frame covers only the remainder, so the shape ends exactly one step
				// lower: with 90 passed of a 100 step and a 15 frame move, it moves 10.
				moveBy(0, -(mShapesQueueY.fGetStepInQueue() - mPassedDistance));
				mPassedDistance = 0;
				mShapesQueueY.fSetMovingIs(false);
				fSetState(ShapeState.STOP);
			}
			break;

		case IS_NOT_GUESSED:
			// Makes three swings between the left and right offsets, then one back to centre.
			// Starting left, the counter reaches 3 after left, right, left, and the fourth move
			// returns to 0 from the right-side offset.
			if (mIsNotGuessedCounter < 3) {
				if (mDirection == LEFT_DIR) {
					if (fMoveCenterXTo(-mDirectionDistance, -mSpeedDirection * delta)) {
						mDirection = RIGHT_DIR;
						mIsNotGuessedCounter++;
					}
				} else {
					if (fMoveCenterXTo(mDirectionDistance, mSpeedDirection* delta)) {
						mDirection = LEFT_DIR;
						mIsNotGuessedCounter++;
					}
				}
			} else {
				if (mIsNotGuessedCounter < 4) {
					if (mDirection == LEFT_DIR) {
						if (fMoveCenterXTo(0, -mSpeedDirection* delta)) {
							mDirection = RIGHT_DIR;
							mIsNotGuessedCounter++;
						}
					} else {
						if (fMoveCenterXTo(0, mSpeedDirection * delta)) {
							mDirection = LEFT_DIR;
							mIsNotGuessedCounter++;
						}
					}
				} else {
					mDirection = LEFT_DIR;
					mIsNotGuessedCounter = 0;
					fSetState(ShapeState.STOP);
				}
			}
			break;
		}
	}

	private void fSetSpeed(int num) {
		switch (num) {
		case ShapesChoosePanelY.RHOMBUS:
			mSpeedXGuessed = -SizeY.fGetCurrentSize(550);
			mSpeedYGuessed = SizeY.fGetCurrentSize(300);
			break;
		case ShapesChoosePanelY.CIRCLE:
			mSpeedXGuessed = SizeY.fGetCurrentSize(550);
			mSpeedYGuessed = SizeY.fGetCurrentSize(300);
			break;
		case ShapesChoosePanelY.SQUARE:
			mSpeedXGuessed = -SizeY.fGetCurrentSize(550);
			mSpeedYGuessed = -SizeY.fGetCurrentSize(300);
			break;
		case ShapesChoosePanelY.TRIANGLE:
			mSpeedXGuessed = SizeY.fGetCurrentSize(550);
			mSpeedYGuessed = -SizeY.fGetCurrentSize(300);
			break;
		}
		mSpeedYMovingByQueue = SizeY.fGetCurrentSize(500);
	}

	public void fSetState(ShapeState state) {
		mState = state;
	}
}

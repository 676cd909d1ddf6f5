/*
 * Keyframe animation that drives an actor's position, rotation and scale by linear interpolation
 * between timed values. Callers fill per-property keyframe lists with the chainable fAdd methods
 * and call fPrepareAnimation to save the actor's current position into a holder actor. They then
 * call fAnimationGo with the elapsed time each frame until it returns false. Position keyframes
 * are offsets added to the saved x and y, while rotation and scale keyframes are absolute.
 * Keyframes must be added in rising time order, because lookup scans for the first later one.
 */
package com.ElteTec.gamesforchildren;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class C_Animation {

	/**
	 * One keyframe: a time and a value; fSetValue returns the item so it can be built and added in
	 * one expression.
	 */
	public static class C_Animation_Item<T>
	{
		private T mValue;
		private float mTimer;
		
		public C_Animation_Item(float timer)
		{
			mTimer = timer;
		}
		
		public C_Animation_Item<T> fSetValue(T value)
		{
			mValue = value;
			return this;
		}
		
		public float fGetTimer()
		{
			return mTimer;
		}
		
		public T fGetValue()
		{
			return mValue;
		}
	}

	public ArrayList<C_Animation_Item<Float>> mListPosX = new ArrayList<C_Animation_Item<Float>>();
	public ArrayList<C_Animation_Item<Float>> mListPosY = new ArrayList<C_Animation_Item<Float>>();
	public ArrayList<C_Animation_Item<Float>> mListRotation = new ArrayList<C_Animation_Item<Float>>();
	public ArrayList<C_Animation_Item<Float>> mListScaleX = new ArrayList<C_Animation_Item<Float>>();
	public ArrayList<C_Animation_Item<Float>> mListScaleY = new ArrayList<C_Animation_Item<Float>>();

	private Actor mActorOwnerY;
	/**
	 * Base position saved by fPrepareAnimation; fAnimationGo reads only its X and Y.
	 */
	private GameActorY mGameActorHolderY;
	/**
	 * End time, compared against the speed-scaled time.
	 */
	private float mAnimationTime;
	/**
	 * Multiplies the time passed to fAnimationGo, e.g. speed 2 and timer 0.5 read the keyframes at
	 * 1.0.
	 */
	private float mAnimationSpeed;

	public C_Animation(Actor gameActorY, float animationTime, float animationSpeed) {
		mActorOwnerY = gameActorY;
		mGameActorHolderY = new GameActorY();
		// Rotation and scale keyframes pivot around the actor's middle because of this.
		mActorOwnerY.setOrigin(Align.center);
		mAnimationTime = animationTime;
		mAnimationSpeed = animationSpeed;
	}

	/**
	 * Finds the first keyframe strictly later than timer and interpolates from the one before it.
	 * With (0, 10), (2, 30) and timer 0.5, k_delta is 0.25 and the result is 10 + 20 * 0.25 = 15.
	 * At or past the last keyframe, or with a single one, the last value is returned. A timer
	 * before the first keyframe gives a negative k_delta, which extrapolates backwards. The list
	 * must not be empty; fAnimationGo checks this.
	 */
	private float fGetX(ArrayList<C_Animation_Item<Float>> ml,float timer) {
		float result;
		for (int i = 1; i < ml.size(); i++) {
			if (ml.get(i).fGetTimer() > timer) {
				float k_delta = (timer - ml.get(i - 1).fGetTimer())
						/ (ml.get(i).fGetTimer() - ml.get(i - 1).fGetTimer());
				result = (ml.get(i).fGetValue() - ml.get(i - 1).fGetValue())
						* k_delta + ml.get(i - 1).fGetValue();
				return result;
			}
		}
		result = ml.get(ml.size() - 1).fGetValue();
		return result;
	}
	
	/**
	 * Same interpolation as fGetX, applied to the Y lists.
	 */
	private float fGetY(ArrayList<C_Animation_Item<Float>> ml,float timer) {
		float result;
		for (int i = 1; i < ml.size(); i++) {
			if (ml.get(i).fGetTimer() > timer) {
				float k_delta = (timer - ml.get(i - 1).fGetTimer())
						/ (ml.get(i).fGetTimer() - ml.get(i - 1).fGetTimer());
				result = (ml.get(i).fGetValue() - ml.get(i - 1).fGetValue())
						* k_delta + ml.get(i - 1).fGetValue();
				return result;
			}
		}
		result = ml.get(ml.size() - 1).fGetValue();
		return result;
	}

	/**
	 * Same interpolation as fGetX, applied to rotation.
	 */
	private float fGetValue(ArrayList<C_Animation_Item<Float>> ml,float timer) {
		float result;
		for (int i = 1; i < ml.size(); i++) {
			if (ml.get(i).fGetTimer() > timer) {
				float k_delta = (timer - ml.get(i - 1).fGetTimer())
						/ (ml.get(i).fGetTimer() - ml.get(i - 1).fGetTimer());
				result = (ml.get(i).fGetValue() - ml.get(i - 1).fGetValue())
						* k_delta + ml.get(i - 1).fGetValue();
				return result;
			}
		}
		result = ml.get(ml.size() - 1).fGetValue();
		return result;
	}

	
	
	/**
	 * Adds to both position lists with the same time, so X and Y keyframes stay paired.
	 */
	public C_Animation fAddPosition(float timer, float x, float y) {
		mListPosX
				.add(new C_Animation_Item<Float>(timer).fSetValue(x));
		mListPosY
		.add(new C_Animation_Item<Float>(timer).fSetValue(y));
		return this;
	}

	public C_Animation fAddRotation(float timer, float rotation) {	 
		mListRotation.add(new C_Animation_Item<Float>(timer).fSetValue(rotation));
		 return this;
	}
	
	/**
	 * Records the actor's rotation at the moment of the call as a keyframe.
	 */
	public C_Animation fAddCurrentRotation(float timer) {	
		fAddRotation(timer, mActorOwnerY.getRotation());
		return this;
	}
	
	public C_Animation fAddScale(float timer, float x, float y) {
		mListScaleX.add(new C_Animation_Item<Float>(timer).fSetValue(x));
		mListScaleY.add(new C_Animation_Item<Float>(timer).fSetValue(y));
		return this;
	}
	
	/**
	 * Records the actor's current scale on both axes as a keyframe.
	 */
	public C_Animation fAddCurrentScale(float timer) {	
		fAddScale(timer, mActorOwnerY.getScaleX(),mActorOwnerY.getScaleY());
		return this;
	}
	

	public boolean fAnimationGo(float timer) {
		float all_timer = timer*mAnimationSpeed;
		// A property is changed only if it has keyframes, so an animation with only rotation
		// leaves position and scale alone.
		if (mListScaleX.size() > 0)
			mActorOwnerY.setScaleX(fGetX(mListScaleX, all_timer));
		if (mListScaleY.size() > 0)
			mActorOwnerY.setScaleY(fGetY(mListScaleY, all_timer));  
		if (mListRotation.size() > 0)
			mActorOwnerY.setRotation(fGetValue(mListRotation, all_timer));
		if (mListPosX.size() > 0)
			mActorOwnerY.setX(mGameActorHolderY.getX()+fGetX(mListPosX, all_timer));
		if (mListPosY.size() > 0)
			mActorOwnerY.setY(mGameActorHolderY.getY()+fGetY(mListPosY, all_timer));
		// Stays true while the scaled time is below mAnimationTime, so a per-frame loop stops on
		// the first frame at or past the end.
		return all_timer < mAnimationTime;
	}

	/**
	 * Applies the values at time 0, which puts every animated property back on its first keyframe.
	 */
	public void fAnimationEnd() {
		fAnimationGo(0);		
	}
	
	/**
	 * Must run before fAnimationGo whenever the actor's base position changes, since position
	 * keyframes are added to the values saved here.
	 */
	public void fPrepareAnimation() {
		mGameActorHolderY.setX(mActorOwnerY.getX());
		mGameActorHolderY.setY(mActorOwnerY.getY());
		mGameActorHolderY.setRotation(mActorOwnerY.getRotation());
		mGameActorHolderY.setScaleX(mActorOwnerY.getScaleX());
		mGameActorHolderY.setScaleY(mActorOwnerY.getScaleY());
	}


}

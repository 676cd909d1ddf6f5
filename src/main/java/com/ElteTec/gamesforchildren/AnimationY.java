/*
 * Wraps a libGDX TextureRegion animation built from a TiledTextureRegionY and keeps that tile's
 * item size. The frame duration can be shortened relative to the value the animation was built
 * with.
 */
package com.ElteTec.gamesforchildren;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AnimationY extends Animation<TextureRegion>
{
	private float mBaseFrameDuration;
	private int mWidthItem;
	private int mHeightItem;

	public AnimationY(TiledTextureRegionY ttRegionY, float pFrameDuration, PlayMode pPlayMode) 
	{
		super(pFrameDuration, ttRegionY.fGetTextureRegion());
		mBaseFrameDuration = pFrameDuration;
		setPlayMode(pPlayMode);
		mWidthItem = ttRegionY.fGetWidthItem();
		mHeightItem = ttRegionY.fGetHeightItem();
	}
	
	public int fGetHeightItem() {
		return mHeightItem;
	}

	public int fGetWidthItem() {
		return mWidthItem;
	}

	public TextureRegion fGetFrame(float pStateTime)
	{
		return getKeyFrame(pStateTime);
	}
	
	/**
	 * This subtracts from the stored base, not from the current duration, so repeated calls don't
	 * stack: a base of 0.1 with pSpeedK 0.04 gives 0.06 every time.
	 */
	public void fSetCurrentFrameDuration(float pSpeedK)
	{
		setFrameDuration(mBaseFrameDuration-pSpeedK);
	}
}

/*
 * Makes a button pulse and wobble on its own by running three independent animations from act
 * every frame: a rotation swing, an X scale pulse and a Y scale pulse. Each animation waits a
 * random delay and plays one cycle. Its fSetDataForTask method then picks a new delay, and for the
 * scale pulses also a new direction and speed. Subclasses can change the scale limits by
 * overriding fGetScaleUpIndex and fGetScaleDownIndex.
 */
package com.ElteTec.gamesforchildren;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class ButtonActorMovingY extends ButtonActorY
{
	/**
	 * Final fields with constant initialisers are constant variables, which lets them serve as
	 * case labels below; they match the 0 or 1 that nextInt(2) returns.
	 */
	private final int ANI_UP = 0;
	private final int ANI_DOWN = 1;
	
	/**
	 * Countdowns in seconds before each animation starts; they keep falling while the animation
	 * plays.
	 */
	protected float mTimeToAnimationX;
	protected float mTimeToAnimationY;
	protected float mTimeToAnimationRotation;
	
    protected int mCurrentAnimationX;
    protected int mCurrentAnimationY;
    protected int mNumRotation;
    
	protected float mSpeedScaleX;
	protected float mSpeedScaleY;
	/**
	 * Rotation speed in degrees per second, whose sign is the current swing direction. The 4 set
	 * for mMaxAngle is replaced by 2 when the constructor calls fSetDataForTaskRotation.
	 */
	protected float mSpeedScaleRotation = 30;
	protected float mMaxAngle = 4f;
	
	public ButtonActorMovingY(float pCenterX, float pCenterY, TextureRegion pTextureRegionItem) 
	{
		super(pCenterX, pCenterY, pTextureRegionItem);
		// Each task gets its own random delay, so buttons created together usually move out of
		// step.
		fSetDataForTaskX();
        fSetDataForTaskY();
		fSetDataForTaskRotation();
	}
	
	public ButtonActorMovingY(float pCenterX, float pCenterY, String pTextureName) 
	{
		super(pCenterX, pCenterY, pTextureName);
		fSetDataForTaskX();
        fSetDataForTaskY();
		fSetDataForTaskRotation();
	}
	
	@Override
	public void act	(float delta)
	{
		super.act(delta);

        fUpdateTaskForRotation(delta);
        fUpdateTaskScaleX(delta);
        fUpdateTaskScaleY(delta);  
    }
	
	// swings the button back and forth a few times, then waits a random time and starts again
	protected void fUpdateTaskForRotation(final float pSecondsElapsed)
	{
        mTimeToAnimationRotation -= pSecondsElapsed;
        if (mTimeToAnimationRotation < 0)
        {
	        // One cycle is eight clamped swings, with bounces alternating between plus and minus
	        // mMaxAngle. The seventh bounce sets the limit to 0, so the eighth ends at 0 and the
	        // next frame resets. At 30 degrees per second with limit 2, bounces 1 to 7 alternate
	        // at 2 and -2, ending at 2, and then the swing returns to 0 for bounce 8. Eight sign
	        // flips leave the speed's sign as it started.
	        if (mNumRotation < 8)
	        {
		        float angle = getRotation()+mSpeedScaleRotation*pSecondsElapsed;
		        if (mSpeedScaleRotation < 0)
		        {
			        if (angle > -mMaxAngle)
			        {
				        setRotation(angle);
			        }
			        else
			        {
				        setRotation(-mMaxAngle);
				        mNumRotation++;
				        mSpeedScaleRotation *= -1;
				        if (mNumRotation == 7)
				        {
					        mMaxAngle = 0;
				        }
			        }
		        }
		        else
		        {
			        if (angle < mMaxAngle)
			        {
				        setRotation(angle);
			        }
			        else
			        {
				        setRotation(mMaxAngle);
				        mNumRotation++;
				        mSpeedScaleRotation *= -1;
				        if (mNumRotation == 7)
				        {
					        mMaxAngle = 0;
				        }
			        }
		        }
	        }
	        else
	        {
	        	fSetDataForTaskRotation();
	        }
        }
	}
	
    protected void fUpdateTaskScaleX(final float pSecondsElapsed) 
    {
    	mTimeToAnimationX -= pSecondsElapsed;
        if (mTimeToAnimationX < 0)
        {
	        switch (mCurrentAnimationX) 
	        {
	            // ANI_UP grows to fGetScaleUpIndex, reverses, shrinks back to 1 and then schedules
	            // the next pulse; ANI_DOWN does the mirror of this, going below 1 down to
	            // fGetScaleDownIndex.
	            case ANI_UP:
	            	// When mMirrorScaleX is 1 or -1, multiplying by it when reading and again when
	            	// writing lets the pulse work on the unsigned size and then restores the
	            	// mirroring sign.
	            	float scale = getScaleX()*mMirrorScaleX+mSpeedScaleX*pSecondsElapsed;
	            	if (mSpeedScaleX > 0)
	            	{
		            	if (scale < fGetScaleUpIndex())
		            	{
		            		setScaleX(scale*mMirrorScaleX);
		            	}
		            	else
		            	{
		            		setScaleX(fGetScaleUpIndex()*mMirrorScaleX);
		            		mSpeedScaleX *= -1;
		            	}
	            	}
	            	else
	            	{
		            	if (scale > 1.0f)
		            	{
		            		setScaleX(scale*mMirrorScaleX);
		            	}
		            	else
		            	{
		            		setScaleX(1f*mMirrorScaleX);
		            		fSetDataForTaskX();
		            	}
	            	}
	                break;
	            case ANI_DOWN:
	            	// scale is declared in the ANI_UP case. The switch body is a single scope, so
	            	// this case assigns it without declaring it again.
	            	scale = getScaleX()*mMirrorScaleX+mSpeedScaleX*pSecondsElapsed;
	            	if (mSpeedScaleX < 0)
	            	{
		            	if (scale > fGetScaleDownIndex())
		            	{
		            		setScaleX(scale*mMirrorScaleX);
		            	}
		            	else
		            	{
		            		setScaleX(fGetScaleDownIndex()*mMirrorScaleX);
		            		mSpeedScaleX *= -1;
		            	}
	            	}
	            	else
	            	{
		            	if (scale < 1.0f)
		            	{
		            		setScaleX(scale*mMirrorScaleX);
		            	}
		            	else
		            	{
		            		setScaleX(1f*mMirrorScaleX);
		            		fSetDataForTaskX();
		            	}
	            	}
	                break;
	        }
        }
    }
    
    protected void fUpdateTaskScaleY(final float pSecondsElapsed) 
    {
    	mTimeToAnimationY -= pSecondsElapsed;
        if (mTimeToAnimationY < 0)
        {
	        // Same state machine as fUpdateTaskScaleX, applied to the Y axis with its own timer,
	        // direction and speed.
	        switch (mCurrentAnimationY) 
	        {
	            case ANI_UP:
	            	float scale = getScaleY()*mMirrorScaleY+mSpeedScaleY*pSecondsElapsed;
	            	if (mSpeedScaleY > 0)
	            	{
		            	if (scale < fGetScaleUpIndex())
		            	{
		            		setScaleY(scale*mMirrorScaleY);
		            	}
		            	else
		            	{
		            		setScaleY(fGetScaleUpIndex()*mMirrorScaleY);
		            		mSpeedScaleY *= -1;
		            	}
	            	}
	            	else
	            	{
		            	if (scale > 1.0f)
		            	{
		            		setScaleY(scale*mMirrorScaleY);
		            	}
		            	else
		            	{
		            		setScaleY(1f*mMirrorScaleY);
		            		fSetDataForTaskY();
		            	}
	            	}
	                break;
	            case ANI_DOWN:
	            	scale = getScaleY()*mMirrorScaleY+mSpeedScaleY*pSecondsElapsed;
	            	if (mSpeedScaleY < 0)
	            	{
		            	if (scale > fGetScaleDownIndex())
		            	{
		            		setScaleY(scale*mMirrorScaleY);
		            	}
		            	else
		            	{
		            		setScaleY(fGetScaleDownIndex()*mMirrorScaleY);
		            		mSpeedScaleY *= -1;
		            	}
	            	}
	            	else
	            	{
		            	if (scale < 1.0f)
		            	{
		            		setScaleY(scale*mMirrorScaleY);
		            	}
		            	else
		            	{
		            		setScaleY(1f*mMirrorScaleY);
		            		fSetDataForTaskY();
		            	}
	            	}
	                break;
	        }
        }
    }
    
    protected float fGetScaleUpIndex()
    {
    	return 1.07f;
    }
    
    protected float fGetScaleDownIndex()
    {
    	return 0.93f;
    }
    
    protected float fGetSpeedRotation()
    {
    	return 30f;
    }
    
    protected float fGetMaxAngle()
    {
    	return 4f;
    }
	
    protected void fSetDataForTaskX()
    {
    	// The delay is 0.0 to 3.9 s in 0.1 s steps, and the speed is 5 to 9 thirtieths per second,
    	// signed by direction. For example, nextInt(5) returning 1 gives 0.2 per second, so an up
    	// pulse takes 0.35 s to reach 1.07 and the same time to return.
    	mTimeToAnimationX = MainY.RANDOM.nextInt(40)/10f;
        mCurrentAnimationX = MainY.RANDOM.nextInt(2);
        int i = mCurrentAnimationX == ANI_UP ? 1 : -1;
        mSpeedScaleX = (MainY.RANDOM.nextInt(5) + 5)/30f*i;
    }
    
    protected void fSetDataForTaskY()
    {
    	mTimeToAnimationY = MainY.RANDOM.nextInt(40)/10f;
        mCurrentAnimationY = MainY.RANDOM.nextInt(2);
        int i = mCurrentAnimationY == ANI_UP ? 1 : -1;
        mSpeedScaleY = (MainY.RANDOM.nextInt(5) + 5)/30f*i;
    }
    
    /**
     * Resets the swing with a new delay, a 2 degree limit, a bounce count of zero and rotation
     * back at 0; the speed keeps its current sign.
     */
    protected void fSetDataForTaskRotation()
    {
    	mTimeToAnimationRotation = MainY.RANDOM.nextInt(40)/10f;
    	mMaxAngle = 2f;
    	mNumRotation = 0;
    	setRotation(0);
    }
}

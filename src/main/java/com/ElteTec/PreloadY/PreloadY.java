/*
 * Shows a logo for about two seconds, sets up music and sound shortly after it appears, then
 * switches to the menu screen.
 */
package com.ElteTec.PreloadY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.GameScreenY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;

public class PreloadY extends GameScreenY 
{
	/**
	 * Seconds left before the switch to the menu; render counts it down by each frame's delta.
	 */
	private float mTime = 2;
	
	public PreloadY() 
	{
		fCreateActors();
		fSetGlColor(255, 255, 255, 255);
	}

	@Override
	public void render(float delta) 
	{
		super.render(delta);
		mTime -= delta;
		// The null check makes this run once: after about 0.2 s the music and sound objects are
		// created and the menu track starts.
		if ((mTime < 1.8f ) && (MainY.fGetMusicY() == null))
		{
			MainY.fSetMusic();
			MainY.fSetSound();
			MainY.fGetMusicY().fPlayMusicMenuLevel();
		}
		
		if (mTime < 0)
		{
			MainY.SELF.fSetScreenSimple(MainY.ScenesY.MENU);
		}
	}

	private void fCreateActors() 
	{
		GameActorY logo = new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.5f), AssetManagerY.PRELOAD_LOGO);
		mStage.addActor(logo);	
	}
	
	@Override
	protected void fActionButtonBack() 
	{	
	}
}

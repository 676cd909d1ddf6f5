/*
 * Builds the main menu once, in the constructor, by adding actors to the stage inherited from
 * GameScreenY: a background, a slowly spinning layer, a front overlay and four animated buttons.
 * Each button keeps the base touch-down handling, adds the button sound, and then runs its own
 * action from fTouchAction. Play opens the game chooser after a preload. Logo and rate hand off to
 * the platform services. Exit closes the application.
 */
package com.ElteTec.MenuY;

import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.ButtonActorMovingY;
import com.ElteTec.gamesforchildren.ButtonActorY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.GameScreenY;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Align;

public class MenuY extends GameScreenY 
{
	public MenuY() 
	{
		fCreateActors();		
	}

	private void fCreateActors() 
	{
		// Actors are added back to front because a Stage draws them in the order they were added;
		// if the background were added later it would cover the others.
		GameActorY back = new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.5f), AssetManagerY.MENU_BACK);
		mStage.addActor(back);
		
		// act turns this layer 20 degrees per second. A negative angle in libGDX is clockwise, and
		// scaling by delta keeps the speed the same at any frame rate.
		GameActorY movingBack = new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.75f), AssetManagerY.GAME_SORTING_MOVING_BACK_TASK)
		{
			@Override
			public void act (float delta)
			{
				super.act(delta);
				rotateBy(-20*delta);
			}
		};
		// Without a centred origin the rotation would pivot about the actor's lower-left corner
		// instead of spinning in place.
		movingBack.setOrigin(Align.center);
		mStage.addActor(movingBack);
		
		GameActorY frontUp = new GameActorY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.83f), AssetManagerY.MENU_FRONT_UP);
		mStage.addActor(frontUp);
		
		ButtonActorY play = new ButtonActorMovingY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.47f), AssetManagerY.MENU_PLAY)
		{
			@Override
			protected void fActionTouchDown() {
				// Calling super first keeps the base touch-down behaviour, then plays the click
				// sound; the other three buttons repeat this pattern.
				super.fActionTouchDown();
				MainY.fGetSoundY().fPlayButton();
			}
			
			@Override
			protected void fTouchAction() 
			{
				MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.CHOOSE_GAME);
			}
		};	
		mStage.addActor(play);	
		
		ButtonActorY logo = new ButtonActorMovingY(SizeY.fGetCurrentPositionX(0.15f), SizeY.fGetCurrentPositionY(0.23f), AssetManagerY.MENU_LOGO)
		{
			@Override
			protected void fActionTouchDown() {
				super.fActionTouchDown();
				MainY.fGetSoundY().fPlayButton();
			}
			
			@Override
			protected void fTouchAction() 
			{
				MainY.fGetAdmobAndNetworkY().fLogo();
			}
		};
		mStage.addActor(logo);
		
		ButtonActorY rate = new ButtonActorMovingY(SizeY.fGetCurrentPositionX(0.85f), SizeY.fGetCurrentPositionY(0.23f), AssetManagerY.MENU_RATE)
		{
			@Override
			protected void fActionTouchDown() {
				super.fActionTouchDown();
				MainY.fGetSoundY().fPlayButton();
			}
			
			@Override
			protected void fTouchAction() 
			{
				MainY.fGetAdmobAndNetworkY().fRate();
			}
		};
		mStage.addActor(rate);
		
		ButtonActorY exit = new ButtonActorMovingY(SizeY.fGetCurrentPositionX(0.15f), SizeY.fGetCurrentPositionY(0.92f), AssetManagerY.MENU_EXIT)
		{
			@Override
			protected void fActionTouchDown() {
				super.fActionTouchDown();
				MainY.fGetSoundY().fPlayButton();
			}
			
			@Override
			protected void fTouchAction() 
			{
				Gdx.app.exit();
			}
		};	
		mStage.addActor(exit);	
	}

	
	/**
	 * The empty body means this screen takes no action for the back button.
	 */
	@Override
	protected void fActionButtonBack() 
	{	
	}
}

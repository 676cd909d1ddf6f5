/*
 * Loads textures, texture atlases, music and sounds on demand through one libGDX AssetManager and
 * returns them by path. Each getter checks whether the asset is loaded; if not, it queues the
 * asset and blocks until that single asset is ready. So the first request for a file can stall the
 * caller, while later requests return the loaded object. Texture regions are also cached per path
 * behind soft references. The same region is reused until the garbage collector drops it, and then
 * a new one is built over the texture the manager still holds.
 */
package com.ElteTec.gamesforchildren;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class AssetManagerY 
{ 
	/**
	 * The default AssetManager resolves paths as internal application files, so each constant must
	 * name a file bundled with the app.
	 */
	public static final String DESCRIPTION_BALOONS = "gfx/description/baloons.png";
	public static final String DESCRIPTION_CLIMB = "gfx/description/climb.png";
	public static final String DESCRIPTION_COLLECTING = "gfx/description/collecting.png";
	public static final String DESCRIPTION_SORTING = "gfx/description/sorting.png";
	public static final String DESCRIPTION_WHACK = "gfx/description/whack.png";
	
	public static final String CHOOSE_GAME_BALOONS = "gfx/choose_game/baloons.png";
	public static final String CHOOSE_GAME_CHIMNEY = "gfx/choose_game/chimney.png";
	public static final String CHOOSE_GAME_CLIMB = "gfx/choose_game/climb.png";
	public static final String CHOOSE_GAME_COLLECTING = "gfx/choose_game/collecting.png";
	public static final String CHOOSE_GAME_SORTING = "gfx/choose_game/sorting.png";
	public static final String CHOOSE_GAME_BACK = "gfx/choose_game/back.jpg";
	public static final String CHOOSE_GAME_BUT_EXIT = "gfx/choose_game/but_exit.png";
	
	public static final String MENU_BACK = "gfx/menu/back.jpg";
	public static final String MENU_FRONT_UP = "gfx/menu/front_up.png";
	public static final String MENU_PLAY = "gfx/menu/play.png";
	public static final String MENU_LOGO = "gfx/menu/logo.png";
	public static final String MENU_RATE = "gfx/menu/rate.png";
	public static final String MENU_EXIT = "gfx/menu/exit.png";
	
	public static final String PRELOAD_LOGO = "gfx/preload/logo.png";
	
	public static final String GAME_BOMB_POP = "gfx/game/bomb_pop.png";
	public static final String GAME_BALLOON_POP = "gfx/game/balloon_pop.png";
	public static final String GAME_BUBBLE_POP = "gfx/game/bubble_pop.png";
	public static final String GAME_TIME_PLUS_FIVE = "gfx/game/time_plus_five.png";
	public static final String GAME_CLOUD = "gfx/game/cloud.png";
	public static final String GAME_PLUS_FIVE = "gfx/game/plus_five.png";
	public static final String GAME_EGG_LAND = "gfx/game/egg_land.png";
	public static final String GAME_MINUS_TWENTY = "gfx/game/minus_twenty.png";
	public static final String GAME_PLUS_TWENTY = "gfx/game/plus_twenty.png";
	public static final String GAME_DARK_PIECE = "gfx/game/dark_piece.png";
	public static final String GAME_FRONT_DOWN = "gfx/game/front_down.png";
	
	public static final String GAME_CONTROL_DARK_BACK = "gfx/game_control/dark_back.png";
	public static final String GAME_CONTROL_BACK_PAUSE = "gfx/game_control/back_pause.png";
	public static final String GAME_CONTROL_BUT_PAUSE = "gfx/game_control/but_pause.png";
	public static final String GAME_CONTROL_FRONT_UP = "gfx/game_control/front_up.png";
	public static final String GAME_CONTROL_TIME_BACK = "gfx/game_control/time_back.png";
	public static final String GAME_CONTROL_SCORE_NUMBERS = "gfx/game_control/score_numbers.png";
	public static final String GAME_CONTROL_BACK_RESULT = "gfx/game_control/back_result.png";
	public static final String GAME_CONTROL_BUT_MENU = "gfx/game_control/but_menu.png";
	public static final String GAME_CONTROL_BUT_RESTART = "gfx/game_control/but_restart.png";
	public static final String GAME_CONTROL_RESULT_NUMBERS = "gfx/game_control/result_numbers.png";
	public static final String GAME_CONTROL_BUT_RETURN = "gfx/game_control/but_return.png";
	
	public static final String GAME_CHIMNEY_BACK = "gfx/game_chimney/back.png";
	public static final String GAME_CHIMNEY_BALLOONS_PACK = "gfx/game_chimney/balloons.pack";
	public static final String GAME_CHIMNEY_CHIMNEYS = "gfx/game_chimney/chimneys.png";
	public static final String GAME_CHIMNEY_FRONT_DOWN = "gfx/game_chimney/front_down.png";
	
	public static final String GAME_CHIMNEY_BALLOONS_ATLAS = "gfx/game_chimney/balloons.png";
	
	public static final String GAME_SORTING_BACK_TASK = "gfx/game_sorting/back_task.png";
	public static final String GAME_SORTING_BACK_SHAPES = "gfx/game_sorting/back_shapes.png";
	public static final String GAME_SORTING_MOVING_BACK_TASK = "gfx/game_sorting/moving_back_task.png";
	public static final String GAME_SORTING_SHAPES = "gfx/game_sorting/shapes.png";
	
	public static final String  GAME_BALLOONS_BALLOONS="gfx/game_balloons/balloons.png";
	
	public static final String GAME_COLLECTING_EGGS_PACK="gfx/game_collecting/eggs/eggs.pack";
	public static final String GAME_COLLECTING_EGGS_ATLAS="gfx/game_collecting/eggs/eggs.png";
	public static final String GAME_COLLECTING_BORDER="gfx/game_collecting/border.png";
	public static final String GAME_COLLECTING_FRONT_DOWN="gfx/game_collecting/front_down.png";
	public static final String GAME_COLLECTING_BASKET="gfx/game_collecting/basket.png";
	
	public static final String GAME_CLIMB_PLANETS_PACK = "gfx/game_climb/planets.pack";
	public static final String GAME_CLIMB_PLANETS_ATLAS = "gfx/game_climb/planets.png";
	
	public static final String GAME_CLIMB_BONUSES_PACK = "gfx/game_climb/balloons.pack";
	public static final String GAME_CLIMB_BONUSES_ATLAS = "gfx/game_climb/balloons.png";
	
	public static final String GAME_CLIMB_BRANCHES_PACK = "gfx/game_climb/branches.pack";
	public static final String GAME_CLIMB_BRANCHES_ATLAS = "gfx/game_climb/branches.png";
	
	public static final String GAME_CLIMB_STARS_PACK = "gfx/game_climb/stars.pack";
	public static final String GAME_CLIMB_STARS_ATLAS = "gfx/game_climb/stars.png";
	
	public static final String GAME_CLIMB_TRAMPOLINE = "gfx/game_climb/trampoline.png";
	public static final String GAME_CLIMB_MOBY = "gfx/game_climb/moby.png";
	public static final String GAME_CLIMB_ROOT = "gfx/game_climb/root.png";
	public static final String GAME_CLIMB_TRUNK = "gfx/game_climb/trunk.png";
	
	/**
	 * Each getter loads and fetches with a fixed class, so a path has to be requested through the
	 * getter for its type.
	 */
	public static final String MUSIC_BG_MENU = "sfx/music/menu.ogg";
	public static final String MUSIC_BG_GAME = "sfx/music/game.ogg";
	
	public static final String SOUND_TAP_0 = "sfx/tap_monsters/0.ogg";
	public static final String SOUND_TAP_1 = "sfx/tap_monsters/1.ogg";
	
	/**
	 * Maps a path to a soft reference to its region. An entry can outlive its region, so a key
	 * being present does not mean the value is usable.
	 */
	private HashMap<String, SoftReference<TextureRegion>> mHashMapSoftRefTR;
	
	/**
	 * Owns every loaded asset; the textures behind cached regions stay here even after the regions
	 * themselves are collected.
	 */
	private AssetManager mAssetManager;
	
	public AssetManagerY()
	{
		mHashMapSoftRefTR = new HashMap<String, SoftReference<TextureRegion>>();
		mAssetManager = new AssetManager();
	}
	
	/**
	 * Returns the shared region for pName, building one if the path is new or its cached region
	 * was collected. Callers get the same object for as long as it lives, so a change one caller
	 * makes to it, such as flipping, is seen by every other holder.
	 */
	public TextureRegion fGetTextureRegion(String pName)
	{
		TextureRegion result;
		if (!mHashMapSoftRefTR.containsKey(pName))
		{
			// The region built here spans the whole texture.
			result = new TextureRegion(fGetTexture(pName));
			mHashMapSoftRefTR.put(pName, new SoftReference<TextureRegion>(result));
		}
		else
		{
			result = mHashMapSoftRefTR.get(pName).get();
			// the cached region may have been reclaimed by the GC
			if (result == null)
			{
				// fGetTexture skips loading when the manager still reports the texture as loaded,
				// so this case usually costs only a new region object.
				result = new TextureRegion(fGetTexture(pName));
				mHashMapSoftRefTR.put(pName, new SoftReference<TextureRegion>(result));
			}
		}
		
		return result;
	}

	
	private Texture fGetTexture(String pName)
	{
		// load only queues the asset; finishLoadingAsset then blocks the calling thread until this
		// one asset is loaded, so the get below finds it ready.
		if (!mAssetManager.isLoaded(pName))
		{
			fLoadTexture(pName);
			mAssetManager.finishLoadingAsset(pName);
		}
		return mAssetManager.get(pName, Texture.class);
	}
	
	
	/**
	 * Follows the same load-then-block pattern as fGetTexture. The untyped get relies on the
	 * return type to yield a TextureAtlas.
	 */
	public TextureAtlas fGetTextureAtlas(String pName)
	{
		if (!mAssetManager.isLoaded(pName))
		{
			fLoadTextureAtlas(pName);
			mAssetManager.finishLoadingAsset(pName);
		}
		return mAssetManager.get(pName);
	}
	
	/**
	 * The returned Music is one shared object per path, so stopping or changing it affects every
	 * caller that holds it.
	 */
	public Music fGetMusic(String pName)
	{
		if (!mAssetManager.isLoaded(pName))
		{
			fLoadMusic(pName);
			mAssetManager.finishLoadingAsset(pName);
		}
		return mAssetManager.get(pName, Music.class);
	}
	
	public Sound fGetSound(String pName)
	{
		if (!mAssetManager.isLoaded(pName))
		{
			fLoadSound(pName);
			mAssetManager.finishLoadingAsset(pName);
		}
		return mAssetManager.get(pName, Sound.class);
	}
	
	private void fLoadTexture(String pName)
	{
		// Linear filtering in both directions, with generated mipmaps, keeps scaled sprites
		// smooth; the mipmap chain costs roughly a third more memory per texture.
		TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();
		param.minFilter = Texture.TextureFilter.Linear;
		param.magFilter = Texture.TextureFilter.Linear;
		param.genMipMaps = true;
		mAssetManager.load(pName, Texture.class, param);
	}
	
	private void fLoadTextureAtlas(String pName)
	{
		// With no parameters, the atlas page textures use the filter settings written in the atlas
		// file.
		mAssetManager.load(pName, TextureAtlas.class);
	}
	
	private void fLoadMusic(String pName)
	{
		mAssetManager.load(pName, Music.class);
	}
	
	private void fLoadSound(String pName)
	{
		mAssetManager.load(pName, Sound.class);
	}
	
	/**
	 * Disposes every asset the manager loaded, and the manager itself. The region cache is not
	 * cleared, so regions handed out earlier refer to disposed textures and must not be drawn
	 * afterwards.
	 */
	public void fDispose()
	{
		mAssetManager.dispose();
	}
}

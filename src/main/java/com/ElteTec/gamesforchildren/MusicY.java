/*
 * Keeps two looping background tracks, menu and game, loaded from the asset manager at volume 0.3,
 * and plays at most one at a time. The asset manager must exist before construction.
 */
package com.ElteTec.gamesforchildren;

import com.badlogic.gdx.audio.Music;

public class MusicY {

	private Music mMusicMenuLevel;
	private Music mMusicGame;

	public MusicY() {
		fCreateMusicGame();
		fCreateMusicMenuLevel();
	}

	private void fCreateMusicGame() {
		mMusicGame = MainY.fGetAssetManagerY().fGetMusic(AssetManagerY.MUSIC_BG_GAME);
		mMusicGame.setVolume(0.3f);
		mMusicGame.setLooping(true);
	}
	
	private void fCreateMusicMenuLevel() {
		mMusicMenuLevel = MainY.fGetAssetManagerY().fGetMusic(AssetManagerY.MUSIC_BG_MENU);
		mMusicMenuLevel.setVolume(0.3f);
		mMusicMenuLevel.setLooping(true);
	}

	public void fPlayMusicGame() {
		// If the track is already playing, nothing happens and it is not restarted; otherwise the
		// other track is stopped first.
		if (!mMusicGame.isPlaying()) {
			mMusicMenuLevel.stop();
			mMusicGame.play();
		}
	}

	public void fPlayMusicMenuLevel() {
		if (!mMusicMenuLevel.isPlaying()) {
			mMusicGame.stop();
			mMusicMenuLevel.play();
		}
	}

	public void fStopAllMusic() {
		mMusicGame.stop();
		mMusicMenuLevel.stop();
	}

}

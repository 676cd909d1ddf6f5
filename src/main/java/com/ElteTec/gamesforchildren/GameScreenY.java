/*
 * Base libGDX screen that owns a SpriteBatch and a Stage drawn with it. The constructor makes the
 * stage the input processor and catches the back key, so back reaches keyDown, which calls the
 * subclass's fActionButtonBack before normal key handling. Each render clears the screen, advances
 * the actors unless paused, and draws. Hiding the screen disposes its batch.
 */
package com.ElteTec.gamesforchildren;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public abstract class GameScreenY implements Screen {

	/**
	 * When true, render still draws but skips act, so actor actions freeze.
	 */
	protected boolean mIsOnPaused;

	protected SpriteBatch mSpriteBatch;
	protected Stage mStage;

	public GameScreenY() {
		mSpriteBatch = new SpriteBatch();

		mStage = new Stage(new ScreenViewport(), mSpriteBatch) {
			@Override
			public boolean keyDown(int keyCode) {
				if (keyCode == Input.Keys.BACK) {
					fActionButtonBack();
				}
				// Back is still passed on, so stage listeners also see it.
				return super.keyDown(keyCode);
			}
		};

		// Building any screen takes over input, so the newest screen receives all touches and
		// keys.
		Gdx.input.setInputProcessor(mStage);
		Gdx.input.setCatchBackKey(true);
		fSetGlColor(255, 255, 255, 255);
	}

	protected abstract void fActionButtonBack();

	@Override
	public void show() {

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (!mIsOnPaused) {
			mStage.act(delta);
		}
		mStage.draw();
	}

	protected void fSetGlColor(int r, int g, int b, int a) {
		// Channels are divided by 256, so 255 maps to 255/256, about 0.996.
		Gdx.gl.glClearColor(r / 256.f, g / 256.f, b / 256.f, a / 256.f);
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {
		// Game.setScreen hides the old screen and drops it, so its batch is freed here.
		dispose();
	}

	@Override
	public void dispose() {
		mSpriteBatch.dispose();
	}

	public float fGetAdMobHeight() {
		float result = 0;
		// Returns the ad view height on Android and 0 on every other platform.
		switch (Gdx.app.getType()) {
		case Android:
			result = MainY.fGetAdmobAndNetworkY().fGetAdViewHeight();
			break;

		default:
			break;
		}
		return result;
	}

	public void fSetOnPaused(boolean value) {
		mIsOnPaused = value;
	}
}

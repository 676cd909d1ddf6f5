/*
 * Game entry point that keeps its one instance in SELF; the static getters read through it, so
 * they work only after create() has run. create() sets SELF, sets up SizeY and the asset manager,
 * then opens the preload screen at once. Scene changes go either straight through
 * fSetScreenSimple, or deferred through fSetScreenAfterPreload. The deferred path sets the
 * interstitial state to IS_WAITED, and render() builds the screen once that state reads IS_DONE.
 * Music and sound objects come later from fSetMusic and fSetSound, so music calls are null-checked
 * where they can run first.
 */
package com.ElteTec.gamesforchildren;

import com.ElteTec.ChooseGameY.ChooseGameY;
import com.ElteTec.GameBalloonsY.GameBalloonsY;
import com.ElteTec.GameChimneyY.GameChimneyY;
import com.ElteTec.GameClimbY.GameClimbY;
import com.ElteTec.GameCollectingY.GameCollectingY;
import com.ElteTec.GameSortingY.GameSortingY;
import com.ElteTec.MenuY.MenuY;
import com.ElteTec.PreloadY.PreloadY;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import java.util.Random;

public class MainY extends Game {
    public static MainY SELF;
    /**
     * One Random shared by the whole game.
     */
    public static Random RANDOM = new Random();
    private AssetManagerY mAssetManagerY;
    private MusicY mMusicY;
    private SoundY mSoundY;
    private AdmobAndNetworkY mAdmobAndNetworkY;
    private ScenesY mCurrentScene;
    /**
     * Pending scene. Non-null means a switch is waiting for the interstitial state to return to
     * IS_DONE.
     */
    private ScenesY screenAfterPreload = null;

    public enum ScenesY {
        PRELOAD,
        MENU,
        CHOOSE_GAME,
        GAME_BALLOONS,
        GAME_SORTING,
        GAME_COLLECTING,
        GAME_CHIMNEY,
        GAME_CLIMB
    }

    /**
     * The no-argument constructor leaves mAdmobAndNetworkY null.
     */
    public MainY(AdmobAndNetworkY admobAndNetworkY) {
        mAdmobAndNetworkY = admobAndNetworkY;

    }

    public MainY() {

    }

    public static AssetManagerY fGetAssetManagerY() {
        return SELF.mAssetManagerY;
    }

    public static AdmobAndNetworkY fGetAdmobAndNetworkY() {
        return SELF.mAdmobAndNetworkY;
    }

    public static ScenesY fGetCurrentScene() {
        return SELF.mCurrentScene;
    }

    public static MusicY fGetMusicY() {
        return SELF.mMusicY;
    }

    public static SoundY fGetSoundY() {
        return SELF.mSoundY;
    }

    public static void fSetMusic() {
        SELF.mMusicY = new MusicY();
    }

    public static void fSetSound() {
        SELF.mSoundY = new SoundY();
    }

    /**
     * Deferred switch. mCurrentScene changes at once, but the screen changes later in render().
     * The interstitial is shown only on Android. Calls made while a switch is pending are ignored.
     */
    public void fSetScreenAfterPreload(ScenesY screen) {
        if (screenAfterPreload == null) {
            // Music exists only after fSetMusic, so earlier switches skip stopping it.
            if (fGetMusicY() != null) {
                fGetMusicY().fStopAllMusic();
            }
            SELF.mCurrentScene = screen;
            // State is set to IS_WAITED before the pending scene is stored, so render() waits for
            // the ad side to report IS_DONE.
            fGetAdmobAndNetworkY().setInterState(AdmobAndNetworkY.IS_WAITED);
            screenAfterPreload = screen;

            if (Gdx.app.getType().equals(Application.ApplicationType.Android)) {
                fGetAdmobAndNetworkY().fShowInterstitional();
            }

        }
    }

    /**
     * Immediate switch. Only PRELOAD and MENU build a screen, while other values just update
     * mCurrentScene and stop music. Any pending deferred switch is dropped.
     */
    public void fSetScreenSimple(ScenesY screen) {
        SELF.mCurrentScene = screen;
        if (fGetMusicY() != null) {
            fGetMusicY().fStopAllMusic();
        }
        switch (screen) {

            case PRELOAD:
                setScreen(new PreloadY());
                break;
            case MENU:
                setScreen(new MenuY());
                // mMusicY is used without a check here, so the MENU case needs fSetMusic to have
                // run.
                mMusicY.fPlayMusicMenuLevel();
                mAdmobAndNetworkY.fCreateAdmob();
                break;
            default:
                break;
        }
        // Clearing this cancels any deferred switch, so render() will not replace the screen just
        // set.
        screenAfterPreload = null;
    }

    @Override
    public void create() {
        SELF = this;
        SizeY.fInit();
        mAssetManagerY = new AssetManagerY();
        // Preload is the first screen, built at once without the interstitial path.
        fSetScreenSimple(ScenesY.PRELOAD);
    }

    @Override
    public void render() {
        // The current screen draws this frame first; any pending switch then happens after it.
        super.render();
        if (screenAfterPreload != null && fGetAdmobAndNetworkY().getInterState() == AdmobAndNetworkY.IS_DONE) {
            justSetScreen();
        }
    }

    /**
     * Builds the screen for screenAfterPreload, which must be non-null. Menu-type scenes get menu
     * music and games get game music. Music is stopped first, so the isPlaying check in MusicY
     * passes and the track restarts.
     */
    public void justSetScreen() {
        if (fGetMusicY() != null) {
            fGetMusicY().fStopAllMusic();
        }
        switch (screenAfterPreload) {
            case PRELOAD:
                setScreen(new PreloadY());
                break;
            case MENU:
                setScreen(new MenuY());
                mMusicY.fPlayMusicMenuLevel();
                mAdmobAndNetworkY.fCreateAdmob();
                break;
            case CHOOSE_GAME:
                setScreen(new ChooseGameY());
                mMusicY.fPlayMusicMenuLevel();
                break;
           case GAME_BALLOONS:
                setScreen(new GameBalloonsY());
                mMusicY.fPlayMusicGame();
                break;
           case GAME_SORTING:
                setScreen(new GameSortingY());
                mMusicY.fPlayMusicGame();
                break;
            case GAME_COLLECTING:
                setScreen(new GameCollectingY());
                mMusicY.fPlayMusicGame();
                break;
            case GAME_CHIMNEY:
                setScreen(new GameChimneyY());
                mMusicY.fPlayMusicGame();
                break;
            case GAME_CLIMB:
                setScreen(new GameClimbY());
                mMusicY.fPlayMusicGame();
                break;
        }
        // Clearing lets render() stop polling and lets fSetScreenAfterPreload accept a new
        // request.
        screenAfterPreload = null;
    }

}

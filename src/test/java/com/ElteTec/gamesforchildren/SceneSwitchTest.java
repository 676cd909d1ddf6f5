/*
 * Tests MainY.fSetScreenAfterPreload. A switch shows an interstitial through the YovoSDK stub,
 * seen as a log line, stops the menu music and records the new scene at once. The screen itself
 * changes on a later frame, and only once the interstitial state allows it.
 */
package com.ElteTec.gamesforchildren;

import com.ElteTec.ChooseGameY.ChooseGameY;
import com.ElteTec.MenuY.MenuY;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

@RunWith(RobolectricTestRunner.class)
public class SceneSwitchTest {
    @Test
    public void switchStopsMusicShowsAnInterstitialAndChangesScreenOnceItCloses() {
        GameHost host = GameHost.launchToMenu();
        // Lines from launch stay in the log, so this count is the baseline.
        int shown = getLogsForTag("YovoSDK").size();
        MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.CHOOSE_GAME);
        assertEquals(shown + 1, getLogsForTag("YovoSDK").size());
        assertEquals("interstitial", getLogsForTag("YovoSDK").get(shown).msg);
        assertFalse(MainY.fGetAssetManagerY().fGetMusic("sfx/music/menu.ogg").isPlaying());
        // The scene is recorded before the screen itself changes.
        assertEquals(MainY.ScenesY.CHOOSE_GAME, MainY.fGetCurrentScene());

        // an interstitial that stays open holds the switch back
        host.activity.setInterState(AdmobAndNetworkY.IS_WAITED);
        host.frames(0.5f);
        assertTrue(GameHost.screen() instanceof MenuY);
        host.activity.setInterState(AdmobAndNetworkY.IS_DONE);
        // One frame after the state becomes done is enough for the switch.
        host.frame();
        assertTrue(GameHost.screen() instanceof ChooseGameY);
    }

    @Test
    public void aScreenLeftBehindFreesItsBatch() {
        GameHost host = GameHost.launchToMenu();
        // Counted after launch; a SpriteBatch made without a shader builds its own managed
        // ShaderProgram, so a batch kept by a screen that was left would raise the count.
        int shaders = ShaderProgram.getNumManagedShaderPrograms();
        for (int i = 0; i < 2; i++) {
            MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.CHOOSE_GAME);
            host.until(ChooseGameY.class);
            MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.MENU);
            host.until(MenuY.class);
        }
        assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms());
    }

    @Test
    public void aSecondSwitchWhileOneIsPendingIsIgnored() {
        GameHost host = GameHost.launchToMenu();
        // Both calls come before any frame, so the first switch is still pending when the second
        // arrives.
        MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.CHOOSE_GAME);
        MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.GAME_BALLOONS);
        assertEquals(MainY.ScenesY.CHOOSE_GAME, MainY.fGetCurrentScene());
        host.frames(0.5f);
        assertTrue(GameHost.screen() instanceof ChooseGameY);
    }
}

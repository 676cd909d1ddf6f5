/*
 * Tests AndroidLauncher's work with the ad SDK, the banner, the back key and analytics, mostly
 * read back from the log lines the YovoSDK and FirebaseAnalytics stubs write under their tags.
 */
package com.ElteTec.gamesforchildren.android;

import android.view.KeyEvent;

import com.ElteTec.GameBalloonsY.GameBalloonsY;
import com.ElteTec.gamesforchildren.GameHost;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.yovostudio.plugin.DataY;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AndroidHostTest {
    /**
     * Keeps the messages in log order, so a test can compare the whole call sequence.
     */
    private static List<String> sdkCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YovoSDK")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void pauseResumeAndDestroyReachTheAdSdkOnceItExists() {
        GameHost host = new GameHost();
        host.controller.pause().resume();
        // Still in the preload, before the SDK exists, so pause and resume leave no lines.
        assertEquals(List.of(), sdkCalls());
        host.until(com.ElteTec.MenuY.MenuY.class);
        host.controller.pause().resume();
        host.controller.pause().stop().destroy();
        // created comes on reaching the menu, then one pause and resume, then pause and finish
        // from the final pause and destroy; stop adds nothing.
        assertEquals(List.of("created", "pause", "resume", "pause", "finish"), sdkCalls());
    }

    @Test
    public void theBannerHeightLiftsTheGroundStrip() {
        GameHost host = GameHost.launchToMenu();
        assertEquals(Math.round(50 * host.activity.getResources().getDisplayMetrics().density), DataY.BANNER_HEIGHT_PX);
        MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.GAME_BALLOONS);
        host.until(GameBalloonsY.class);
        Actor ground = GameHost.stage().getActors().get(1);
        // The ground's centre sits at SizeY's position for 0.14 lifted by the banner height,
        // within one pixel.
        assertEquals(SizeY.fGetCurrentPositionY(0.14f) + DataY.BANNER_HEIGHT_PX, GameHost.center(ground).y, 1f);
    }

    /**
     * Presses and releases Back, then runs 0.2 s of frames and the main looper, so that any switch
     * or exit it caused would already have happened.
     */
    private static void backDoesNothing(GameHost host) {
        Object screen = MainY.SELF.getScreen();
        host.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        host.frames(0.2f);
        host.idleMainLooper();
        assertSame(screen, MainY.SELF.getScreen());
        assertFalse(host.activity.isFinishing());
    }

    @Test
    public void theBackKeyIsCaughtAndDoesNothingOnEveryScreen() {
        GameHost host = new GameHost();
        host.frame();
        backDoesNothing(host);
        host.until(com.ElteTec.MenuY.MenuY.class);
        backDoesNothing(host);
        // Covers CHOOSE_GAME and every ScenesY constant declared after it, so the loop depends on
        // that enum order.
        for (int scene = MainY.ScenesY.CHOOSE_GAME.ordinal(); scene < MainY.ScenesY.values().length; scene++) {
            MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.values()[scene]);
            host.frame();
            backDoesNothing(host);
        }
    }

    @Test
    public void analyticsEventsAreLoggedThroughFirebase() {
        GameHost host = new GameHost();
        host.activity.fFirebaseAnalyticsLogEvent("level_start");
        // The stub appends params only when they are non-null, so this exact first line shows the
        // event went out with null params and nothing under the tag came before it.
        assertEquals("event level_start", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
    }
}

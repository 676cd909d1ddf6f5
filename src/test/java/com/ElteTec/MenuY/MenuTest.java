/*
 * Drives the menu under Robolectric: each test launches through GameHost to the menu, picks a
 * button by its index among the stage's top-level actors, and taps it or runs frames. It then
 * checks the recorded intents, button sound plays, the current screen or the button's rotation and
 * scale. Reordering the menu's top-level actors changes which button each index presses.
 */
package com.ElteTec.MenuY;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ElteTec.ChooseGameY.ChooseGameY;
import com.ElteTec.gamesforchildren.ButtonActorY;
import com.ElteTec.gamesforchildren.GameHost;
import com.badlogic.gdx.backends.android.SoundPlays;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private static final String BUTTON = "sfx/sounds/sub_button.ogg";

    /**
     * Reads the current screen's stage, so the indices are valid only while the menu is showing.
     */
    private static Actor button(int index) {
        // back, turning rays, top strip, then Play, Logo, Rate, Exit
        return GameHost.stage().getActors().get(index);
    }

    @Test
    public void playLogoRateAndExitDoTheirJobsWithTheButtonSound() {
        GameHost host = GameHost.launchToMenu();

        host.tap(button(4));
        // getNextStartedActivity removes the oldest recorded intent, so the reads follow the tap
        // order.
        Intent logo = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, logo.getAction());
        assertEquals("http://www.studio.example/game/com.ElteTec.gamesforchildren", logo.getDataString());

        host.tap(button(5));
        Intent rate = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.ElteTec.gamesforchildren", rate.getDataString());
        // Two taps so far; SoundPlays counts the stream ids the sound keeps, which top out at
        // eight.
        assertEquals(2, SoundPlays.of(BUTTON));

        host.tap(button(6));
        // The exit goes through the main looper, so finishing shows only after the looper runs.
        host.idleMainLooper();
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void playOpensTheGameChoice() {
        GameHost host = GameHost.launchToMenu();
        host.tap(button(3));
        host.until(ChooseGameY.class);
        assertEquals(1, SoundPlays.of(BUTTON));
    }

    @Test
    public void rateFallsBackToTheWebStoreWhenNoAppTakesTheMarketLink() {
        GameHost host = GameHost.launchToMenu();
        // With activity checks on, Robolectric throws for an intent that no activity resolves, so
        // the market link fails and only the web link, resolved by the browser entry below, can
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.ElteTec.gamesforchildren"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);

        host.tap(button(5));
        assertEquals(web.getData(), shadowOf(host.activity).getNextStartedActivity().getData());
        // Null here shows the web link was the only start recorded.
        assertNull(shadowOf(host.activity).getNextStartedActivity());
    }

    @Test
    public void buttonsWobbleWhileIdle() {
        GameHost host = GameHost.launchToMenu();
        Actor play = button(3);
        boolean moved = false;
        // Stops on the first frame where Play leaves rotation 0 and scale 1; frames run at least
        // 16 ms apart, so 300 of them give the wobble about five seconds to begin.
        for (int i = 0; i < 300 && !moved; i++) {
            host.frame();
            moved = play.getRotation() != 0 || play.getScaleX() != 1 || play.getScaleY() != 1;
        }
        assertTrue(moved);
    }

    @Test
    public void aMirroredButtonStaysMirroredWhileItWobblesAndUnmirrorsOnce() {
        GameHost host = GameHost.launchToMenu();
        ButtonActorY play = (ButtonActorY) button(3);
        play.fSetMirrorScaleX(true);
        play.fSetMirrorScaleY(true);
        for (int i = 0; i < 300; i++) {
            host.frame();
            // Allows a wobble of 0.07 either way around -1 and fails on any frame where the scale
            // turns positive.
            assertTrue(play.getScaleX() <= -0.93f && play.getScaleX() >= -1.07f);
            assertTrue(play.getScaleY() <= -0.93f && play.getScaleY() >= -1.07f);
        }
        play.fSetMirrorScaleX(false);
        play.fSetMirrorScaleY(false);
        // No frame runs in between, so clearing the flags alone must turn both scales positive
        // again.
        assertTrue(play.getScaleX() > 0 && play.getScaleY() > 0);
    }

    @Test
    public void aPressDraggedOffAButtonNeverFires() {
        GameHost host = GameHost.launchToMenu();
        Actor play = button(3);
        float x = GameHost.center(play).x, y = GameHost.center(play).y;
        host.touch(android.view.MotionEvent.ACTION_DOWN, x, y);
        host.touch(android.view.MotionEvent.ACTION_MOVE, x, y + play.getHeight() * 2);
        host.touch(android.view.MotionEvent.ACTION_UP, x, y + play.getHeight() * 2);
        // Half a second of frames lets any delayed screen change or exit show before the checks.
        host.frames(0.5f);
        assertTrue(GameHost.screen() instanceof MenuY);
        assertFalse(host.activity.isFinishing());
        assertNotEquals(1.05f, play.getScaleX(), 0.001f);
    }
}

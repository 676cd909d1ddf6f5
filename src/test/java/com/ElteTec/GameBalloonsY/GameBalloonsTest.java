/*
 * Plays the balloons game through GameHost and checks how taps change its score and timer widgets,
 * and how the day-night overlay and clouds move over simulated time. The helpers wait for a
 * balloon to appear, step frames until it has risen into view, then remove every other balloon so
 * the tap can only hit the target. The score assertions depend on the first balloon's random kind,
 * and the later balloons are built by the test so their kinds are known. alpha is public so the
 * climb tests can read the same overlay type.
 */
package com.ElteTec.GameBalloonsY;

import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.gamesforchildren.GameHost;
import com.ElteTec.gamesforchildren.MainY;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameBalloonsTest {
    /** The night overlay's alpha, for the climb's darkness too. */
    public static float alpha(DayNightY overlay) {
        return overlay.mAlpha;
    }

    /**
     * Finds a balloon's kind by comparing its texture region, by identity, with the manager's
     * regions at index 0, 1, 2 and on. The loop has no bound, so it relies on the balloon's region
     * being one of them.
     */
    private static int kind(ManagerBalloonsY manager, BalloonY balloon) {
        for (int i = 0; ; i++) {
            if (manager.fGetTTRBalloonsY().fGetTextureRegionByIndex(i) == balloon.fGetTextureRegion()) {
                return i;
            }
        }
    }

    /** Waits until the balloon has risen well into view, clears the others off and taps it. */
    private static void pop(GameHost host, ManagerBalloonsY manager, BalloonY balloon) {
        rise(host, balloon);
        popNow(host, manager, balloon);
    }

    /**
     * Balloons start low and rise. Stepping one frame at a time until the centre passes 30% of the
     * stage height puts the balloon where a tap reaches it.
     */
    private static void rise(GameHost host, BalloonY balloon) {
        while (balloon.fGetCenterY() < GameHost.stage().getHeight() * 0.3f) {
            host.frame();
        }
    }

    /**
     * Removing the other balloons first keeps an overlapping one from taking the tap. toArray
     * gives a separate array, so removing children does not disturb the loop. The null parent
     * afterwards shows the tap popped the target.
     */
    private static void popNow(GameHost host, ManagerBalloonsY manager, BalloonY balloon) {
        for (Actor actor : manager.getChildren().toArray()) {
            if (actor instanceof BalloonY && actor != balloon) {
                actor.remove();
            }
        }
        host.tap(balloon);
        assertNull(balloon.getParent());
    }

    /**
     * Balloons appear on a timer, so frames run until the manager holds at least one.
     */
    private static BalloonY firstBalloon(GameHost host, ManagerBalloonsY manager) {
        BalloonY balloon;
        while ((balloon = GameHost.find(manager, BalloonY.class)) == null) {
            host.frame();
        }
        return balloon;
    }

    @Test
    public void tapsPopBalloonsForTheirScore() {
        GameHost host = GameHost.launchToMenu();
        GameControlY control = host.play(MainY.ScenesY.GAME_BALLOONS);
        ManagerBalloonsY manager = GameHost.find(ManagerBalloonsY.class);

        BalloonY first = firstBalloon(host, manager);
        int kind = kind(manager, first);
        pop(host, manager, first);
        // The first balloon's kind is random, so the expected score is worked out from it: a bomb
        // leaves 0, a bonus gives 20 and any other kind gives 5.
        int expected = kind == BalloonY.BALLOON_BOMB ? 0 : kind == BalloonY.BALLOON_BONUS ? 20 : 5;
        assertEquals(expected, control.fGetScoreY().fGetNumber());
        assertNotNull(GameHost.find(manager, AnimationPopY.class));
        assertNotNull(GameHost.find(manager, AnimationScoreY.class));

        // For example, after a plain first balloon the gift takes the score from 5 to 25 and the
        // first bomb takes it back to 5. A second bomb would reach -15, but the score stays at 0.
        BalloonY gift = new BalloonY(BalloonY.BALLOON_BONUS, manager);
        manager.addActor(gift);
        pop(host, manager, gift);
        assertEquals(expected + 20, control.fGetScoreY().fGetNumber());

        BalloonY bomb = new BalloonY(BalloonY.BALLOON_BOMB, manager);
        manager.addActor(bomb);
        pop(host, manager, bomb);
        assertEquals(expected, control.fGetScoreY().fGetNumber());
        manager.addActor(bomb = new BalloonY(BalloonY.BALLOON_BOMB, manager));
        pop(host, manager, bomb);
        assertEquals("the score stops at 0", 0, control.fGetScoreY().fGetNumber());
    }

    @Test
    public void everyFifteenSecondsATimeBalloonAddsFiveSeconds() {
        GameHost host = GameHost.launchToMenu();
        GameControlY control = host.play(MainY.ScenesY.GAME_BALLOONS);
        ManagerBalloonsY manager = GameHost.find(ManagerBalloonsY.class);
        // After 14 s no time balloon may exist yet. Steps of 0.1 s then look for the first one,
        // which should appear at fifteen seconds.
        host.advance(14);
        for (Actor actor : manager.getChildren()) {
            assertTrue(!(actor instanceof BalloonY) || kind(manager, (BalloonY) actor) != BalloonY.BALLOON_TIME);
        }
        BalloonY time = null;
        while (time == null) {
            host.advance(0.1f);
            for (Actor actor : manager.getChildren()) {
                if (actor instanceof BalloonY && kind(manager, (BalloonY) actor) == BalloonY.BALLOON_TIME) {
                    time = (BalloonY) actor;
                }
            }
        }
        rise(host, time);
        int before = GameHost.shownTime(control);
        popNow(host, manager, time);
        // The tap itself takes frames during which the countdown runs, so a shown gain of 4 s is
        // accepted as well as 5.
        int gained = GameHost.shownTime(control) - before;
        assertTrue("5 s gained, less what the tap took, not " + gained, gained == 4 || gained == 5);
    }

    @Test
    public void theNightFadesInAndOutEveryTenSecondsAndCloudsDrift() {
        GameHost host = GameHost.launchToMenu();
        host.play(MainY.ScenesY.GAME_BALLOONS);
        DayNightY night = GameHost.find(DayNightY.class);
        CloudY cloud = GameHost.find(CloudY.class);
        float cloudX = cloud.getX();
        // Expected timing: at 9.8 s the night is fully clear and the cloud has moved. By 10.5 s it
        // is partly faded in, by 11.1 s it is fully dark, it is still dark at 20.6 s, and it is
        // clear again by 22.2 s.
        host.advance(9.8f);
        assertEquals(0f, alpha(night), 0f);
        assertTrue(cloud.getX() != cloudX);
        host.advance(0.7f);
        assertTrue(alpha(night) > 0 && alpha(night) < 1);
        host.advance(0.6f);
        assertEquals(1f, alpha(night), 0f);
        host.advance(9.5f);
        assertEquals(1f, alpha(night), 0f);
        host.advance(1.6f);
        assertEquals(0f, alpha(night), 0f);
    }
}

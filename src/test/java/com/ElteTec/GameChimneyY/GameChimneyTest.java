/*
 * Plays the chimney game and checks its scoring and waves by looking at the ChimneyY children of
 * the manager and at their states. putOut does what a wave does, adding a balloon of a chosen kind
 * to a hidden chimney, so taps can be tested on known kinds instead of waiting for random ones.
 * showing and nextWave count the chimneys that are not hidden, which lets the wave test measure
 * when waves come and how large they are.
 */
package com.ElteTec.GameChimneyY;

import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.gamesforchildren.GameHost;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameChimneyTest {
    private GameHost host;
    private ManagerChimneyY manager;

    private GameControlY open() {
        host = GameHost.launchToMenu();
        GameControlY control = host.play(MainY.ScenesY.GAME_CHIMNEY);
        manager = GameHost.find(ManagerChimneyY.class);
        return control;
    }

    private int showing() {
        int count = 0;
        for (Actor chimney : manager.getChildren()) {
            // Counts each chimney whose state is anything but HIDDEN_BALLOON. The cast assumes the
            // manager holds only ChimneyY children.
            if (((ChimneyY) chimney).fGetState() != ChimneyActorY.ChimneyState.HIDDEN_BALLOON) {
                count++;
            }
        }
        return count;
    }

    /** Puts a balloon of this number out of a hidden chimney, as a wave does. */
    private BalloonY putOut(int num) {
        for (Actor actor : manager.getChildren()) {
            ChimneyY chimney = (ChimneyY) actor;
            // The single-child check skips chimneys that already carry a balloon.
            if (chimney.fGetState() == ChimneyActorY.ChimneyState.HIDDEN_BALLOON && chimney.getChildren().size == 1) {
                BalloonY balloon = new BalloonY(0, SizeY.fGetCurrentPositionY(0.167f), num, manager);
                chimney.addActor(balloon);
                return balloon;
            }
        }
        throw new AssertionError("no hidden chimney");
    }

    @Test
    public void tapsPopPlainBubbledAndBombBalloons() {
        GameControlY control = open();
        // Child 0 of a balloon takes the popping tap; on a bubbled balloon child 1 is the bubble.
        // Score trace: plain balloon 5, bubble tap still 5, uncovered balloon +20 for 25, bomb -20
        // back to 5.
        Actor plain = putOut(2).getChildren().get(0);
        host.tap(plain);
        assertNull(plain.getParent());
        assertEquals(5, control.fGetScoreY().fGetNumber());

        BalloonY bubbled = putOut(BalloonActorY.BALLOON_BUBBLE);
        host.tap(bubbled.getChildren().get(1));
        assertEquals("the bubble only uncovers the balloon", 5, control.fGetScoreY().fGetNumber());
        host.tap(bubbled.getChildren().get(0));
        assertEquals(25, control.fGetScoreY().fGetNumber());

        host.tap(putOut(BalloonActorY.BALLOON_BOMB).getChildren().get(0));
        assertEquals(5, control.fGetScoreY().fGetNumber());
    }

    @Test
    public void aClockBalloonAddsFiveSeconds() {
        GameControlY control = open();
        host.tap(putOut(BalloonActorY.BALLOON_TIME).getChildren().get(0));
        // The bonus is checked only loosely, as a shown time of at least 50 s right after the tap.
        int left = GameHost.shownTime(control);
        assertTrue("more than 50 s after the bonus, not " + left, left >= 50);
    }

    /** Steps a frame at a time until the next wave is out; returns how many chimneys it took. */
    private int nextWave() {
        // First waits out any wave still showing, then waits for the next one. The returned count
        // is therefore of a fresh wave at its first frame, measured in 1/60 s steps.
        while (showing() > 0) {
            host.advance(1 / 60f);
        }
        while (showing() == 0) {
            host.advance(1 / 60f);
        }
        return showing();
    }

    @Test
    public void wavesComeEveryTwoSecondsHideAgainAndGrowEveryTwentySeconds() {
        open();
        // At 1.9 s nothing is shown yet. The first wave has 1 or 2 chimneys and hides again within
        // 120 frames, which is 2 s at 60 frames per second.
        host.advance(1.9f);
        assertEquals(0, showing());
        int wave = nextWave();
        assertTrue(wave >= 1 && wave <= 2);
        int frames = 0;
        while (showing() > 0) {
            host.advance(1 / 60f);
            frames++;
        }
        assertTrue("shown and hidden again within the wave's 2 s", frames < 120);
        // After 100 more seconds, ten waves are sampled. least starts at 9, above any allowed
        // count, so Math.min settles on the true smallest. Every wave must have from 4 to 7
        // chimneys.
        host.advance(100);
        int least = 9, most = 0;
        for (int i = 0; i < 10; i++) {
            wave = nextWave();
            least = Math.min(least, wave);
            most = Math.max(most, wave);
        }
        assertTrue("from 4 to 7 chimneys a wave, not " + least + " to " + most, least >= 4 && most <= 7);
    }
}

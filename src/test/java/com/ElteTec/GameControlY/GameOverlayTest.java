/*
 * Checks the overlay shared by the games, using the sorting game: the description that holds the
 * game back, the pause menu, the countdown and bonus time, the score limits, the best score kept
 * across a relaunch, and the result card. openSorting switches scenes through MainY.SELF instead
 * of the menu buttons. digits reads numbers back from the texture regions of their digit actors,
 * so assertions check what is drawn and not only the stored values.
 */
package com.ElteTec.GameControlY;

import com.ElteTec.ChooseGameY.ChooseGameY;
import com.ElteTec.DescritpionY.DescritptionY;
import com.ElteTec.GameSortingY.GameSortingY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.GameHost;
import com.ElteTec.gamesforchildren.MainY;
import com.ElteTec.gamesforchildren.SavingsY;
import com.badlogic.gdx.backends.android.SoundPlays;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameOverlayTest {
    private static GameControlY openSorting(GameHost host) {
        MainY.SELF.fSetScreenAfterPreload(MainY.ScenesY.GAME_SORTING);
        host.until(GameSortingY.class);
        return GameHost.find(GameControlY.class);
    }

    private static Group card(GameControlY control) {
        // The result card is child 1 of the result group. Its children 1 and 2 are the buttons,
        // and 3 and 4 are the number rows for this score and for the best.
        return (Group) control.fGetResultY().getChildren().get(1);
    }

    /** The digits a number row shows, read from the cells of its one-row sheet. */
    private static String digits(NumbersY numbers) {
        StringBuilder shown = new StringBuilder();
        for (Actor digit : numbers.getChildren()) {
            TextureRegion region = ((GameActorY) digit).fGetTextureRegion();
            // Each digit's region is a cell of a one-row sheet, so its x offset divided by the
            // cell width is the digit; regionX 140 with width 20 reads as 7.
            shown.append(region.getRegionX() / region.getRegionWidth());
        }
        return shown.toString();
    }

    @Test
    public void descriptionPausesTheGameUntilTappedThenPauseReturnRestartAndMenu() {
        GameHost host = GameHost.launchToMenu();
        GameControlY control = openSorting(host);
        host.frames(1);
        assertNotNull(GameHost.find(DescritptionY.class));
        // The time shows 0 while the description is up. Once it is tapped away the countdown runs,
        // and 1.2 s later it reads below 50.
        assertEquals(0, GameHost.shownTime(control));
        host.closeDescription();
        assertNull(GameHost.find(DescritptionY.class));
        host.frames(1.2f);
        int running = GameHost.shownTime(control);
        assertTrue(running < 50);

        // Child 4 of the control is the pause group and child 1 opens it. In the pause group,
        // child 2 goes to the menu, child 3 resumes and child 4 restarts. The shown time is frozen
        // while paused and runs on after resuming.
        Group pause = (Group) control.getChildren().get(4);
        host.tap(control.getChildren().get(1));
        assertTrue(pause.isVisible());
        host.frames(1.2f);
        assertEquals(running, GameHost.shownTime(control));
        host.tap(pause.getChildren().get(3));
        assertFalse(pause.isVisible());
        host.frames(1.2f);
        assertTrue(GameHost.shownTime(control) < running);

        // A restart builds a new GameSortingY screen, which is checked by identity after one
        // frame. The new game starts with its description again, so it has to be closed before the
        // pause button works.
        Object game = GameHost.screen();
        host.tap(control.getChildren().get(1));
        host.tap(pause.getChildren().get(4));
        host.frame();
        assertTrue(GameHost.screen() instanceof GameSortingY);
        assertNotSame(game, GameHost.screen());

        control = host.closeDescription();
        host.tap(control.getChildren().get(1));
        host.tap(((Group) control.getChildren().get(4)).getChildren().get(2));
        host.until(ChooseGameY.class);
    }

    @Test
    public void countdownShowsTheResultOnceAndTakesBonusTime() {
        GameHost host = GameHost.launchToMenu();
        GameControlY control = openSorting(host);
        host.closeDescription();
        // After 45 s the bonus adds exactly 5 shown seconds. 8 s later there is still no result. 3
        // s after that the result shows and the time has stopped, and 5 s more still count a
        // single play of the result sound.
        host.advance(45);
        int left = GameHost.shownTime(control);
        control.fGetTimeY().fAddBonusTime();
        assertEquals(left + 5, GameHost.shownTime(control));
        host.advance(8);
        assertFalse(control.fGetResultY().isVisible());
        host.advance(3);
        assertTrue(control.fGetResultY().isVisible());
        assertFalse(control.fGetTimeY().fIsTimeGoOn());
        host.advance(5);
        assertEquals(1, SoundPlays.of("sfx/sounds/result.ogg"));
    }

    @Test
    public void scoreStopsAtZeroAndIgnoresValuesOfAThousandAndMore() {
        GameHost host = GameHost.launchToMenu();
        ScoreY score = openSorting(host).fGetScoreY();
        // Trace: 5 - 20 stops at 0, and +47 shows as "047", padded to three digits. 999 is
        // accepted and 1000 is ignored, so 999 remains.
        score.fAddToNumber(5);
        score.fAddToNumber(-20);
        assertEquals(0, score.fGetNumber());
        score.fAddToNumber(47);
        assertEquals("047", digits(score));
        score.fSetNumber(999);
        score.fSetNumber(1000);
        assertEquals(999, score.fGetNumber());
        assertEquals("999", digits(score));
    }

    @Test
    public void bestIsSavedPerGameOnlyWhenBeatenAndKeptAfterRelaunch() {
        GameHost host = GameHost.launchToMenu();
        GameControlY control = openSorting(host);
        host.closeDescription();
        control.fGetScoreY().fAddToNumber(15);
        // 51 s runs past the end of the countdown, so the card shows this score and the best, both
        // 015 on the first run.
        host.advance(51);
        assertEquals("015", digits((NumbersY) card(control).getChildren().get(3)));
        assertEquals("015", digits((NumbersY) card(control).getChildren().get(4)));
        // Tears down the activity through the Robolectric controller. A fresh launch must read the
        // best of 15 from saved data: a lower score of 10 leaves it at 15, and the balloons game's
        // best stays 0.
        host.controller.pause().stop().destroy();

        GameHost again = GameHost.launchToMenu();
        control = openSorting(again);
        again.closeDescription();
        control.fGetScoreY().fAddToNumber(10);
        again.advance(51);
        assertEquals("010", digits((NumbersY) card(control).getChildren().get(3)));
        assertEquals("015", digits((NumbersY) card(control).getChildren().get(4)));
        assertEquals(15, SavingsY.fGetMax(SavingsY.MAX_SORTING));
        assertEquals(0, SavingsY.fGetMax(SavingsY.MAX_BALLOON));
    }

    @Test
    public void resultButtonsActOnlyOnceTheCardHasGrown() {
        GameHost host = GameHost.launchToMenu();
        GameControlY control = openSorting(host);
        host.closeDescription();
        // At 50.5 s the card is below half scale and taps on its buttons do not change the screen.
        // After 2 s more it is at full scale, and button 2 starts a new sorting game.
        host.advance(50.5f);
        Object game = GameHost.screen();
        assertTrue(card(control).getScaleX() < 0.5f);
        host.tap(card(control).getChildren().get(2));
        host.tap(card(control).getChildren().get(1));
        host.frames(0.2f);
        assertSame(game, GameHost.screen());
        host.advance(2);
        assertEquals(1f, card(control).getScaleX(), 0f);
        host.tap(card(control).getChildren().get(2));
        host.frame();
        assertNotSame(game, GameHost.screen());
        assertTrue(GameHost.screen() instanceof GameSortingY);
    }
}

/*
 * Plays the sorting game, where shapes wait in a queue and a panel has one button per shape
 * number. front reads the shape at the queue's own check counter, and press taps child 1 of the
 * panel group for a shape number. The tests check the score and sounds on right and wrong presses,
 * that the front index stays on queue position 0 as guessed shapes leave, and that presses count
 * only while the queue is at rest and time runs.
 */
package com.ElteTec.GameSortingY;

import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.gamesforchildren.GameHost;
import com.ElteTec.gamesforchildren.MainY;
import com.badlogic.gdx.backends.android.SoundPlays;
import com.badlogic.gdx.scenes.scene2d.Group;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class GameSortingTest {
    private GameHost host;
    private ShapesQueueY queue;
    private ShapesChoosePanelY panel;

    private GameControlY open() {
        host = GameHost.launchToMenu();
        GameControlY control = host.play(MainY.ScenesY.GAME_SORTING);
        queue = GameHost.find(ShapesQueueY.class);
        panel = GameHost.find(ShapesChoosePanelY.class);
        return control;
    }

    private ShapeY front() {
        // Reads the queue's counter field directly, so front is the shape the game itself checks
        // next.
        return (ShapeY) queue.getChildren().get(queue.mShapeOnCheckCounter);
    }

    private void press(int shape) {
        // The panel's child index matches the shape number, and each group's child 1 is its
        // button.
        host.tap(((Group) panel.getChildren().get(shape)).getChildren().get(1));
    }

    @Test
    public void theMatchingButtonScoresAndTheWrongOneShakesTheShape() {
        GameControlY control = open();
        // 3 s lets the queue slide in with 5 shapes. A right press scores 1 and brings a sixth
        // shape, and 1 s later the guessed one has faded out, leaving 5.
        host.advance(3);
        assertEquals(5, queue.getChildren().size);

        ShapeY first = front();
        press(first.fGetNum());
        assertEquals(1, control.fGetScoreY().fGetNumber());
        assertEquals(1, SoundPlays.of("sfx/sounds/game_sorting/good.ogg"));
        assertEquals(6, queue.getChildren().size);
        host.advance(1);
        assertEquals("the guessed shape faded out", 5, queue.getChildren().size);

        ShapeY next = front();
        float x = next.getX();
        // (num + 1) % 4 always picks a different number of the four. The wrong press shakes the
        // shape: its x changes within 0.1 s, returns to within 0.01 after 1 s, and it stays the
        // front shape.
        press((next.fGetNum() + 1) % 4);
        assertEquals(1, control.fGetScoreY().fGetNumber());
        assertEquals(1, SoundPlays.of("sfx/sounds/game_sorting/no.ogg"));
        host.frames(0.1f);
        assertNotEquals(x, next.getX());
        host.advance(1);
        assertEquals(x, next.getX(), 0.01f);
        assertSame(next, front());
    }

    @Test
    public void theFrontIndexFollowsTheQueueAfterAGuessedShapeLeaves() {
        GameControlY control = open();
        host.advance(3);
        for (int i = 1; i <= 4; i++) {
            ShapeY shape = front();
            // Once the guessed shape has faded out, the front shape is at queue index 0 again each
            // round.
            assertEquals(0, queue.getChildren().indexOf(shape, true));
            press(shape.fGetNum());
            assertEquals(i, control.fGetScoreY().fGetNumber());
            host.advance(1);
        }
    }

    @Test
    public void tapsCountOnlyWhileTheQueueStandsStillAndTimeRuns() {
        GameControlY control = open();
        // Before 3 s the queue is still sliding, so the press does not count. Of two quick
        // presses, only the first counts, because the queue moves down after it. After 50 s more
        // the time is up and presses are ignored.
        press(front().fGetNum());
        assertEquals("the queue is still sliding in", 0, control.fGetScoreY().fGetNumber());
        host.advance(3);
        press(front().fGetNum());
        press(front().fGetNum());
        assertEquals("the queue is moving down", 1, control.fGetScoreY().fGetNumber());
        host.advance(50);
        press(front().fGetNum());
        assertEquals("time is up", 1, control.fGetScoreY().fGetNumber());
    }
}

/*
 * Drives the real app from the main menu into each game in turn, checking which music plays and
 * which scene is current, then returns to the menu. The loop takes one pass per entry of GAMES and
 * ends each pass back on the menu, so every pass starts from the same state.
 */
package com.ElteTec.ChooseGameY;

import com.ElteTec.GameBalloonsY.GameBalloonsY;
import com.ElteTec.GameChimneyY.GameChimneyY;
import com.ElteTec.GameClimbY.GameClimbY;
import com.ElteTec.GameCollectingY.GameCollectingY;
import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.GameSortingY.GameSortingY;
import com.ElteTec.MenuY.MenuY;
import com.ElteTec.gamesforchildren.GameHost;
import com.ElteTec.gamesforchildren.MainY;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChooseGameTest {
    /**
     * The order matters: entry i must be the game opened by the choose screen's actor at index 1 +
     * i, and it is expected as scene ScenesY.values()[3 + i].
     */
    private static final Class<?>[] GAMES = {GameBalloonsY.class, GameSortingY.class, GameCollectingY.class,
            GameChimneyY.class, GameClimbY.class};

    /** Each of the five buttons opens its game with the game music; the game runs; back to the menu. */
    @Test
    public void eachButtonOpensItsGameAndExitReturnsToMenu() {
        GameHost host = GameHost.launchToMenu();
        for (int i = 0; i < GAMES.length; i++) {
            // Actor 3 of the menu stage leads to the choose screen, and the menu music is asserted
            // still playing there.
            host.tap(GameHost.stage().getActors().get(3));
            host.until(ChooseGameY.class);
            assertTrue(MainY.fGetAssetManagerY().fGetMusic("sfx/music/menu.ogg").isPlaying());
            host.tap(GameHost.stage().getActors().get(1 + i));
            host.until(GAMES[i]);
            assertTrue(MainY.fGetAssetManagerY().fGetMusic("sfx/music/game.ogg").isPlaying());
            assertEquals(MainY.ScenesY.values()[3 + i], MainY.fGetCurrentScene());
            host.frames(1);
            // The description has to be dismissed before the game's controls respond. Control
            // child 1 opens the pause group at child 4, whose child 2 leaves for the choose
            // screen.
            GameControlY control = host.closeDescription();
            host.frames(3);
            host.tap(control.getChildren().get(1));
            host.tap(((com.badlogic.gdx.scenes.scene2d.Group) control.getChildren().get(4)).getChildren().get(2));
            host.until(ChooseGameY.class);
            // The last actor of the choose screen's stage goes back to the menu, so the next pass
            // can tap actor 3 again.
            host.tap(GameHost.stage().getActors().peek());
            host.until(MenuY.class);
        }
    }
}

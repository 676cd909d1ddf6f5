/*
 * Plays the egg collecting game, moving the basket with touches and watching the eggs the manager
 * holds. catchEgg clears every other child, taps at the egg's x so the basket moves under it, then
 * steps 1/60 s frames until the egg has left the manager. The score read afterwards shows what the
 * catch was worth. Other tests count distinct eggs over time windows, and call the basket's hit
 * and rim checks directly on eggs placed at chosen spots.
 */
package com.ElteTec.GameCollectingY;

import android.view.MotionEvent;

import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.gamesforchildren.GameHost;
import com.ElteTec.gamesforchildren.MainY;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameCollectingTest {
    private GameHost host;
    private ManagerEggsY manager;
    private BasketY basket;

    private GameControlY open() {
        host = GameHost.launchToMenu();
        GameControlY control = host.play(MainY.ScenesY.GAME_COLLECTING);
        manager = GameHost.find(ManagerEggsY.class);
        basket = GameHost.find(BasketY.class);
        return control;
    }

    /** Clears the other eggs, puts the basket under this one with a touch and lets it fall in. */
    private void catchEgg(EggY egg) {
        // Every other child of the manager is removed, so nothing else can reach the basket first.
        // toArray gives a separate array, so the removals do not disturb the loop.
        for (Actor actor : manager.getChildren().toArray()) {
            if (actor != egg) {
                actor.remove();
            }
        }
        // The tap moves the basket to the egg's x; the first test shows the basket following the
        // finger.
        host.tap(egg.fGetCenterX(), GameHost.stage().getHeight() / 2);
        // The loop has no time limit; it ends only when the egg is removed, whether caught or
        // fallen.
        while (egg.getParent() != null) {
            host.advance(1 / 60f);
        }
    }

    @Test
    public void theBasketFollowsTheFingerAndCatchesEggsForTheirScore() {
        GameControlY control = open();
        float y = GameHost.stage().getHeight() / 2;
        // The basket's x follows the touch to within 1 px on both down and move. getX is compared
        // with the finger's x, as a centre, which is how hitAndRimTests also uses it.
        host.touch(MotionEvent.ACTION_DOWN, 300, y);
        assertEquals(300, basket.getX(), 1);
        host.touch(MotionEvent.ACTION_MOVE, 700, y);
        assertEquals(700, basket.getX(), 1);
        host.touch(MotionEvent.ACTION_UP, 700, y);

        // An egg of kind 2 scores 5, and the bomb then takes the score back to 0.
        EggY egg = new EggY(2, manager, basket);
        manager.addActor(egg);
        catchEgg(egg);
        assertEquals(5, control.fGetScoreY().fGetNumber());

        EggY bomb = new EggY(EggY.EGG_BOMB, manager, basket);
        manager.addActor(bomb);
        catchEgg(bomb);
        assertEquals(0, control.fGetScoreY().fGetNumber());
    }

    @Test
    public void aTimeEggAddsFiveSeconds() {
        GameControlY control = open();
        EggY time = new EggY(EggY.EGG_TIME, manager, basket);
        manager.addActor(time);
        catchEgg(time);
        int left = GameHost.shownTime(control);
        assertTrue("more than 50 s after the bonus, not " + left, left >= 50);
    }

    private int eggsIn(float seconds) {
        java.util.Set<Actor> eggs = new java.util.HashSet<>();
        // Runs seconds * 60 frames of 1/60 s, so 10 s is 600 frames. The set counts an egg seen on
        // many frames once.
        for (int i = 0; i < seconds * 60; i++) {
            host.advance(1 / 60f);
            for (Actor actor : manager.getChildren()) {
                if (actor instanceof EggY) {
                    eggs.add(actor);
                }
            }
        }
        return eggs.size();
    }

    @Test
    public void eggsComeFasterOverTime() {
        open();
        int first = eggsIn(10);
        host.advance(100);
        int later = eggsIn(10);
        // After 100 s more, a 10 s window must hold more than 1.5 times the eggs of the first
        // window.
        assertTrue(first + " eggs at first, " + later + " later", later > first * 1.5f);
    }

    @Test
    public void hitAndRimTests() {
        open();
        EggY egg = new EggY(3, manager, basket);
        // The basket's x and y act as its centre, so its left and bottom edges are found by
        // subtracting half its size.
        float basketLeft = basket.getX() - basket.fGetWidth() / 2, basketBottom = basket.getY() - basket.fGetHeight() / 2;

        // An egg centred at half the basket's height is caught. One at 80% is on the rim's upper
        // part and is not caught, and one placed an egg's width left of the left edge misses.
        egg.fSetPositionCenter(basket.getX(), basketBottom + basket.fGetHeight() * 0.5f);
        assertTrue(basket.fCheckOnHitting(egg, manager));
        egg.fSetPositionCenter(basket.getX(), basketBottom + basket.fGetHeight() * 0.8f);
        assertFalse("the rim's upper part does not catch", basket.fCheckOnHitting(egg, manager));
        egg.fSetPositionCenter(basketLeft - egg.getWidth(), basketBottom + basket.fGetHeight() * 0.5f);
        assertFalse(basket.fCheckOnHitting(egg, manager));

        // Children 1 and 2 of the basket are the left and right rim pieces, placed relative to the
        // basket. An egg centred on the left piece's lower left corner hits only the left. One
        // centred on the right piece's upper right corner hits only the right. One just past the
        // right piece hits neither.
        Actor left = basket.getChildren().get(1), right = basket.getChildren().get(2);
        egg.setPosition(basket.getX() + left.getX() - egg.getWidth() / 2, basket.getY() + left.getY() - egg.getHeight() / 2);
        assertTrue(basket.fCheckOnLeftCollision(egg, manager));
        assertFalse(basket.fCheckOnRightCollision(egg, manager));
        egg.setPosition(basket.getX() + right.getX() + right.getWidth() - egg.getWidth() / 2,
                basket.getY() + right.getY() + right.getHeight() - egg.getHeight() / 2);
        assertTrue(basket.fCheckOnRightCollision(egg, manager));
        assertFalse(basket.fCheckOnLeftCollision(egg, manager));
        egg.setPosition(basket.getX() + right.getX() + right.getWidth() + 1, basket.getY() + right.getY());
        assertFalse(basket.fCheckOnRightCollision(egg, manager));
    }

    @Test
    public void anEggStrikingTheRimBouncesOffSideways() {
        GameControlY control = open();
        Actor left = basket.getChildren().get(1);
        EggY egg = new EggY(4, manager, basket);
        manager.addActor(egg);
        // The egg starts mostly left of the left rim, at the rim's mid height. Two frames later it
        // has moved left and has dropped less than 20. Acting until it is removed, it leaves past
        // the stage's left edge and scores nothing.
        egg.setPosition(basket.getX() + left.getX() - egg.getWidth() * 0.9f, basket.getY() + left.getY() + left.getHeight() / 2);
        float x = egg.getX(), y = egg.getY();
        egg.act(1 / 60f);
        egg.act(1 / 60f);
        assertTrue(egg.getX() < x);
        assertTrue(egg.getY() > y - 20);
        while (egg.getParent() != null) {
            egg.act(1 / 60f);
        }
        assertTrue(egg.getX() + egg.getWidth() < 0);
        assertEquals(0, control.fGetScoreY().fGetNumber());
        assertNull(egg.getParent());
    }
}

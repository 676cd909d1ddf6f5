/*
 * Each test builds a GameHost only to launch the app, then drives one GameActorY directly, by
 * explicit C_Animation time steps or repeated fMoveXTo calls, with no frames run.
 */
package com.ElteTec.gamesforchildren;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The keyframe animation and stepping that the climber, the sorting shapes and the planets move by. */
@RunWith(RobolectricTestRunner.class)
public class ActorMotionTest {
    @Test
    public void keyframesInterpolateLinearlyFromThePreparedPositionAndHoldTheLastKey() {
        new GameHost();
        GameActorY actor = new GameActorY();
        actor.setPosition(100, 50);
        C_Animation animation = new C_Animation(actor, 13, 25)
                .fAddPosition(0, 0, 0).fAddPosition(2, 0, 0).fAddPosition(10, -180, 375).fAddPosition(12, -180, 375)
                .fAddScale(0, 1, 1).fAddScale(1, 1.08f, 0.86f).fAddScale(2, 0.81f, 1.28f);
        animation.fPrepareAnimation();

        // Halfway between scale keys 0 and 1 gives 1.04 and 0.93; x stays 100 because position
        // keys 0 and 2 both hold offset 0, added to the prepared position.
        assertTrue(animation.fAnimationGo(0.02f));
        assertEquals(1.04f, actor.getScaleX(), 1e-4f);
        assertEquals(0.93f, actor.getScaleY(), 1e-4f);
        assertEquals(100, actor.getX(), 1e-4f);

        // x is 100 - 90 and y is 50 + 187.5, half of key 10's offset, while scale y holds 1.28,
        // the last scale key.
        assertTrue(animation.fAnimationGo(0.24f));
        assertEquals(10, actor.getX(), 1e-3f);
        assertEquals(237.5f, actor.getY(), 1e-3f);
        assertEquals(1.28f, actor.getScaleY(), 1e-4f);

        // Returns false once past the end, with the last offset applied: 100 - 180 and 50 + 375.
        assertFalse(animation.fAnimationGo(0.6f));
        assertEquals(-80, actor.getX(), 1e-3f);
        assertEquals(425, actor.getY(), 1e-3f);

        // Preparing again takes -80 as the new base, so the same -90 offset gives -170.
        animation.fPrepareAnimation();
        animation.fAnimationGo(0.24f);
        assertEquals("a new run starts from where the last one ended", -170, actor.getX(), 1e-3f);
    }

    @Test
    public void moveToStepsBySpeedClampsAtTheTargetAndSnapsWhenSpeedPointsAway() {
        new GameHost();
        GameActorY actor = new GameActorY();
        // From x 0 at speed 4: 4 and 8 fall short and return false; the third step would reach 12,
        // so it is clamped to 10 and returns true.
        assertFalse(actor.fMoveXTo(10, 4));
        assertEquals(4, actor.getX(), 0);
        assertFalse(actor.fMoveXTo(10, 4));
        assertTrue(actor.fMoveXTo(10, 4));
        assertEquals(10, actor.getX(), 0);

        assertFalse(actor.fMoveXTo(0, -6));
        assertEquals(4, actor.getX(), 0);
        assertTrue(actor.fMoveXTo(0, -6));
        assertEquals(0, actor.getX(), 0);

        // Speed -1 points away from 30, so x snaps there at once; speed 0 leaves x where it is.
        assertTrue(actor.fMoveXTo(30, -1));
        assertEquals(30, actor.getX(), 0);
        assertFalse(actor.fMoveXTo(40, 0));
        assertEquals(30, actor.getX(), 0);
    }
}

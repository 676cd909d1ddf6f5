/*
 * Plays the climbing game by tapping the left or right half of the stage and reading the branch
 * rows of BranchesY to choose where to land. The jumps field counts the jumps made through jump,
 * because landingRow's index depends on whether the first jump from the ground has happened. Tests
 * that use landingRow must therefore jump only through jump. item finds gifts, clocks and bombs by
 * matching texture regions from the balloons atlas. The rules test builds a thousand rows directly
 * and checks what landing on each side does to the score, the timer and the climber.
 */
package com.ElteTec.GameClimbY;

import com.ElteTec.GameBalloonsY.DayNightY;
import com.ElteTec.GameBalloonsY.GameBalloonsTest;
import com.ElteTec.GameControlY.GameControlY;
import com.ElteTec.GameControlY.NumbersY;
import com.ElteTec.gamesforchildren.GameActorY;
import com.ElteTec.gamesforchildren.GameHost;
import com.ElteTec.gamesforchildren.MainY;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameClimbTest {
    /**
     * GIFT, CLOCK and BOMB are item codes and also the region names looked up in the balloons
     * atlas, so item loops over 0 to 2. NONE marks a row without an item.
     */
    private static final int NONE = -1, GIFT = 0, CLOCK = 1, BOMB = 2;
    private GameHost host;
    private TreeY tree;
    private MobTestY mob;
    private int jumps;

    private GameControlY open() {
        host = GameHost.launchToMenu();
        GameControlY control = host.play(MainY.ScenesY.GAME_CLIMB);
        tree = GameHost.find(TreeY.class);
        mob = GameHost.find(MobTestY.class);
        return control;
    }

    /** The item a row carries (NONE, GIFT, CLOCK or BOMB) and, in side, the side it is on. */
    private static int item(BranchesY.BranchY row, int[] side) {
        TextureAtlas items = MainY.fGetAssetManagerY().fGetTextureAtlas("gfx/game_climb/balloons.pack");
        for (Actor actor : row.getChildren()) {
            for (int i = GIFT; i <= BOMB; i++) {
                // The first actor whose region matches decides the item. A centre x below 0 means
                // the left side; any other value means the right. When no item is found, side[0]
                // is left as it was.
                if (((GameActorY) actor).fGetTextureRegion() == items.findRegion(String.valueOf(i))) {
                    side[0] = ((GameActorY) actor).fGetCenterX() < 0 ? GameClimbY.LEFT_SIDE : GameClimbY.RIGHT_SIDE;
                    return i;
                }
            }
        }
        return NONE;
    }

    /**
     * The row the next jump lands on: the tree's current row for the first jump, which climbs from
     * the ground; after it, each jump adds a row on top first, so the landing row is the one above.
     */
    private BranchesY.BranchY landingRow() {
        BranchesY branches = GameHost.find(BranchesY.class);
        // For example, with ten rows the first jump lands on index 6, and each later jump on index
        // 7.
        return (BranchesY.BranchY) branches.getChildren().get(branches.getChildren().size - (jumps == 0 ? 4 : 3));
    }

    /** A side of the landing row that holds the climber and scores a plain +1. */
    private int safeSide() {
        BranchesY.BranchY row = landingRow();
        int[] itemSide = {NONE};
        // A one-sided row has to be landed on its own side. A two-sided row is landed on the side
        // without its item, or on the left when it has none, so the jump scores a plain +1.
        if (row.fGetSide() != BranchesY.BranchY.ON_BOTH_SIDE) {
            return row.fGetSide();
        }
        return item(row, itemSide) == NONE ? GameClimbY.LEFT_SIDE : 1 - itemSide[0];
    }

    private void tapSide(int side) {
        float width = GameHost.stage().getWidth();
        // Taps the centre of the left or right quarter of the stage, at half height.
        host.tap(side == GameClimbY.LEFT_SIDE ? width * 0.25f : width * 0.75f, GameHost.stage().getHeight() / 2);
    }

    private void jump(int side) {
        tapSide(side);
        // 0.6 s lets the jump finish before the next tap. The next test shows that a tap during a
        // jump is kept and played after it.
        host.advance(0.6f);
        jumps++;
    }

    @Test
    public void safeJumpsScoreAndScrollTheTreeThenAMissedBranchEndsTheGame() {
        GameControlY control = open();
        jump(safeSide());
        assertEquals(1, control.fGetScoreY().fGetNumber());
        float treeY = tree.getY();
        jump(safeSide());
        assertEquals(2, control.fGetScoreY().fGetNumber());
        assertTrue("the tree scrolled down", tree.getY() < treeY);

        // Safe jumps go on until the landing row has a branch on one side only. Jumping to the
        // other side then misses and scores nothing. After 1.5 s the climber is gone from the
        // stage and the result shows.
        while (landingRow().fGetSide() == BranchesY.BranchY.ON_BOTH_SIDE) {
            jump(safeSide());
        }
        int score = control.fGetScoreY().fGetNumber();
        jump(1 - landingRow().fGetSide());
        assertEquals(score, control.fGetScoreY().fGetNumber());
        host.advance(1.5f);
        assertNull("the climber fell off the stage", mob.getParent());
        assertTrue(control.fGetResultY().isVisible());
    }

    @Test
    public void aTapDuringAJumpIsPlayedAfterIt() {
        open();
        tapSide(safeSide());
        tapSide(GameClimbY.RIGHT_SIDE);
        host.advance(0.55f);
        assertEquals(MobTestY.MobYState.JUMP, mob.fGetState());
    }

    @Test
    public void eachRowsLandingRulesForEverySideAndItem() {
        GameControlY control = open();
        BranchesY branches = GameHost.find(BranchesY.class);
        TextureAtlas atlas = MainY.fGetAssetManagerY().fGetTextureAtlas("gfx/game_climb/branches.pack");
        // Child 1 of the time widget is the NumbersY holding the seconds. Before each check it is
        // reset to 10 and the score to 0, so any change comes from the row just tested.
        NumbersY time = (NumbersY) control.fGetTimeY().getChildren().get(1);
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            BranchesY.BranchY row = new BranchesY.BranchY(0, 0, atlas, branches, control);
            branches.addActor(row);
            int landing = i % 2;
            int[] itemSide = {NONE};
            int item = item(row, itemSide);
            // The landing side alternates with i. An item on the other side is not touched by the
            // landing, so it counts as NONE.
            if (itemSide[0] != landing) {
                item = NONE;
            }
            control.fGetScoreY().fSetNumber(0);
            time.fSetNumber(10);
            boolean holds = row.fIsNormalJumping(landing);
            String kind = row.fGetSide() + "/" + landing + "/" + item;
            // Two-sided rows are keyed by item alone, and one-sided rows by side, landing and
            // item. The thousand random rows must give exactly 8 distinct keys.
            seen.add(row.fGetSide() == BranchesY.BranchY.ON_BOTH_SIDE ? "both/" + item : kind);
            if (row.fGetSide() != BranchesY.BranchY.ON_BOTH_SIDE) {
                // On a one-sided row, only landing on its side holds the climber and adds 1. On a
                // two-sided row a bomb drops the climber; otherwise none adds 1, a gift adds 20,
                // and a clock adds nothing to the score but raises the time above 10.
                assertEquals(kind, row.fGetSide() == landing, holds);
                assertEquals(kind, row.fGetSide() == landing ? 1 : 0, control.fGetScoreY().fGetNumber());
            } else {
                assertEquals(kind, item != BOMB, holds);
                assertEquals(kind, item == NONE ? 1 : item == GIFT ? 20 : 0, control.fGetScoreY().fGetNumber());
                assertTrue(kind, item == CLOCK ? time.fGetNumber() > 10 : time.fGetNumber() == 10);
            }
            // Each test row is removed, so the branch list does not grow over the thousand rounds.
            row.remove();
        }
        assertEquals(seen.toString(), 8, seen.size());
    }

    @Test
    public void manyJumpsBringDarknessStarsAndPlanets() {
        open();
        // The darkness is child 0 of SpaceY. It is the same DayNightY type as in the balloons
        // game, so GameBalloonsTest.alpha can read it.
        DayNightY dark = (DayNightY) GameHost.find(SpaceY.class).getChildren().get(0);
        ManagerStarsY stars = GameHost.find(ManagerStarsY.class);
        for (int jump = 0; jump <= 40; jump++) {
            // After 11 jumps there is still no darkness and no star. After all 41 jumps there must
            // be darkness, stars and a planet.
            if (jump == 11) {
                assertEquals(0f, GameBalloonsTest.alpha(dark), 0f);
                assertEquals(0, stars.getChildren().size);
            }
            jump(safeSide());
        }
        assertTrue(GameBalloonsTest.alpha(dark) > 0);
        assertTrue(stars.getChildren().size > 0);
        assertTrue(GameHost.find(PlanetY.class) != null);
    }
}

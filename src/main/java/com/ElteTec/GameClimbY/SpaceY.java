/*
 * Holds a screen-centered dark overlay that grows more opaque with each jump after the tenth.
 */
package com.ElteTec.GameClimbY;

import com.ElteTec.GameBalloonsY.DayNightY;
import com.ElteTec.gamesforchildren.AssetManagerY;
import com.ElteTec.gamesforchildren.SizeY;
import com.badlogic.gdx.scenes.scene2d.Group;

public class SpaceY extends Group {

    private DarkY mDark;

    public SpaceY() {
        mDark = new DarkY(SizeY.fGetCurrentPositionX(0.5f), SizeY.fGetCurrentPositionY(0.5f), AssetManagerY.GAME_DARK_PIECE);
        addActor(mDark);
    }

    public void fJump(int counter) {
        mDark.fJump(counter);
    }

    private class DarkY extends DayNightY {

        public DarkY(float pCenterX, float pCenterY, String path) {
            super(pCenterX, pCenterY, path);
        }

        /**
         * Empty act skips the inherited per-frame update, including actor actions, so alpha
         * changes only through fJump.
         */
        @Override
        public void act(float delta) {
        }

        public void fJump(int counter) {
            // A step that would reach 1 is skipped, so alpha stays below 1.
            float alpha = mAlpha + 0.015f;
            if(counter > 10 && alpha < 1) {
                mAlpha = alpha;
            }
        }
    }
}

/*
 * Converts screen fractions and design sizes into pixels for the current libGDX display. fInit
 * must run before fGetCurrentSize, because indexScale stays 0 until then.
 */
package com.ElteTec.gamesforchildren;

import com.badlogic.gdx.Gdx;

public class SizeY {
    public static int DISPLAY_HEIGHT;
    public static int DISPLAY_WIDTH;
    public static float indexScale;

    public static int fGetCurrentPositionX(float current) {
        return (int) (Gdx.graphics.getWidth() * current);
    }

    public static int fGetCurrentPositionY(float current) {
        return (int) (Gdx.graphics.getHeight() * current);
    }

    public static int fGetCurrentSize(float size) {
        return (int) (indexScale * size);
    }

    public static void fInit() {
        DISPLAY_HEIGHT = Gdx.graphics.getHeight();
        DISPLAY_WIDTH = Gdx.graphics.getWidth();
        // A 2846-pixel-high screen gives indexScale 2.0, so fGetCurrentSize(50) returns 100.
        indexScale = Gdx.graphics.getHeight() / 1423.0f;
    }
}

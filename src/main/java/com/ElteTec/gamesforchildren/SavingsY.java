/*
 * Stores and reads one integer per game key in the libGDX preferences file named "Preferences".
 * fSave overwrites any earlier value without comparing and flushes to storage at once; fGetMax
 * reads the value back.
 */
package com.ElteTec.gamesforchildren;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SavingsY {
    public static final String MAX_COLLECTING = "MAX_COLLECTING";
    public static final String MAX_SORTING = "MAX_SORTING";
    public static final String MAX_BALLOON = "MAX_BALLOON";
    public static final String MAX_CHIMNEY = "MAX_CHIMNEY";
    public static final String MAX_CLIMB = "MAX_CLIMB";

    public static void fSave(String game, int result) {
        final Preferences prefs = Gdx.app.getPreferences("Preferences");
        prefs.putInteger(game, result);
        prefs.flush();
    }

    public static int fGetMax(String game) {
        final Preferences prefs = Gdx.app.getPreferences("Preferences");
        // A key that was never saved reads as 0.
        return prefs.getInteger(game, 0);
    }
}

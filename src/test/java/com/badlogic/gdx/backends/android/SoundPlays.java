package com.badlogic.gdx.backends.android;

import com.ElteTec.gamesforchildren.MainY;

/**
 * How often a sound of the game has played, read from libGDX's Android sound, which keeps its last
 * eight streams.
 */
public class SoundPlays {
    public static int of(String path) {
        return ((AndroidSound) MainY.fGetAssetManagerY().fGetSound(path)).streamIds.size;
    }
}

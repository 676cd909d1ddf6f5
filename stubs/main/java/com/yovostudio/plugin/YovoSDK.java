package com.yovostudio.plugin;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad SDK, which can't be had here. It shows no ad: it keeps the interstitial
 * state it is given, an interstitial asked of it closes at once, its banner is a standard 50 dp
 * one, and it writes each lifecycle call to Android's log under the tag "YovoSDK".
 */
public class YovoSDK {
    private static final String TAG = "YovoSDK";
    private static int sInterState;

    public YovoSDK(Activity activity, String[] interUnits, int interPeriod, String[] bannerUnits, int bannerPosition) {
        DataY.BANNER_HEIGHT_PX = Math.round(50 * activity.getResources().getDisplayMetrics().density);
        Log.i(TAG, "created");
    }

    public static void setInterState(int state) {
        sInterState = state;
    }

    public static int getInterState() {
        return sInterState;
    }

    /**
     * There is no ad to show, so the interstitial is closed at once.
     */
    public void fShowInter() {
        Log.i(TAG, "interstitial");
        setInterState(0);
    }

    public void fOnPause(boolean paused) {
        Log.i(TAG, paused ? "pause" : "resume");
    }

    public void fFinish() {
        Log.i(TAG, "finish");
    }
}

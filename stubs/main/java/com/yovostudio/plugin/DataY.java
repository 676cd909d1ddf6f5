package com.yovostudio.plugin;

/**
 * Stand-in for the ad SDK's shared data, which can't be had here. YovoSDK sets the banner height
 * when it is created.
 */
public class DataY {
    /**
     * Height in pixels of the banner the SDK shows; 0 while there is no SDK.
     */
    public static int BANNER_HEIGHT_PX = 0;
}

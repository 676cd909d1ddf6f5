/*
 * Checks the launch steps in order on one GameHost: fullscreen right after setup, then the preload
 * on the first frame with no music, then menu music playing while still in the preload, and no ad
 * SDK until the menu.
 */
package com.ElteTec.gamesforchildren.android;

import android.view.WindowManager;

import com.ElteTec.MenuY.MenuY;
import com.ElteTec.PreloadY.PreloadY;
import com.ElteTec.gamesforchildren.GameHost;
import com.ElteTec.gamesforchildren.MainY;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The start: launches AndroidLauncher and runs the app through the preload into the menu,
 * printing each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchShowsPreloadThenMenu() {
        GameHost host = new GameHost();
        assertTrue((host.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        host.frame();
        assertTrue(GameHost.screen() instanceof PreloadY);
        assertNull(MainY.fGetMusicY());
        host.frames(0.5f);
        assertNotNull("music and sounds load after 0.2 s", MainY.fGetSoundY());
        assertTrue(MainY.fGetAssetManagerY().fGetMusic("sfx/music/menu.ogg").isPlaying());
        assertTrue(GameHost.screen() instanceof PreloadY);
        // The YovoSDK stub logs created in its constructor, so no lines means no SDK during the
        // preload.
        assertEquals(0, ShadowLog.getLogsForTag("YovoSDK").size());
        host.until(MenuY.class);
        assertEquals(MainY.ScenesY.MENU, MainY.fGetCurrentScene());
        // That constructor's line is the first under the tag.
        assertEquals("created", ShadowLog.getLogsForTag("YovoSDK").get(0).msg);
    }
}

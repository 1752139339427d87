/*
 * Checks the launch through the manifest's launcher activity. The splash is expected to go
 * fullscreen, hide the admob_showing overlay and ask for both storage permissions with request
 * code 1. The permission result then decides the flow: all granted starts the fetch and the timer,
 * and any denial finishes the splash. On SDK level LOLLIPOP no request is made and the fetch
 * starts straight away.
 */
package com.weldevel.vdocltip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** The launch in the host, and the storage permission that the splash asks for. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @After
    public void tearDown() throws Exception {
        Host.stop();
    }

    @Test
    public void launchShowsTheSplashAndAsksForStorage() throws Exception {
        // Confirms that the manifest names LG_MyApplication as the Application class that
        // Robolectric creates.
        assertTrue(Host.app() instanceof LG_MyApplication);
        // Launched without granting storage, so the splash has to ask for it.
        LG_SplashScreen splash = Host.launch(false);

        assertEquals(View.GONE, splash.findViewById(R.id.admob_showing).getVisibility());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(Host.STORAGE, request.requestedPermissions);
    }

    @Test
    public void grantedStartsFetchAndTimerDeniedFinishes() throws Exception {
        Host.serve(Host.item("none", "0"));
        LG_SplashScreen splash = Host.launch(false);
        // Calls the result handler with request code 1 and both permissions granted, as the system
        // would after the user accepts.
        splash.onRequestPermissionsResult(1, Host.STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // Waits for the fetch to store the single served item before timing the start.
        assertTrue(Host.idleUntil(() -> LG_SplashScreen.xnsvideo_data.size() == 1, 5000));
        // The "none" mode matches no path, so nothing opens within the first 5000 ms.
        assertFalse("an unknown splashmode waits for the timer", Host.idleUntil(() -> Host.startOpened(splash), 5000));
        assertTrue(Host.idleUntil(() -> Host.startOpened(splash), 4000));

        LG_SplashScreen denied = Host.launch(false);
        // One denial out of the two permissions is enough to make the splash finish.
        denied.onRequestPermissionsResult(1, Host.STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(denied.isFinishing());

        Host.serve(Host.item("off", "0"));
        int sdk = Build.VERSION.SDK_INT;
        // Lowers the reported SDK level to 21 for this launch only. The finally block restores the
        // old level so that later tests run at the default.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP);
        try {
            LG_SplashScreen lollipop = Host.launch(false);
            assertNull("storage is granted at install", shadowOf(lollipop).getLastRequestedPermission());
            assertTrue(Host.idleUntil(() -> Host.startOpened(lollipop), 3000));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}

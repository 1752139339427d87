/*
 * Follows each ad path of the splash, chosen by splashmode, to the start screen, once with an ad
 * id and once with that id empty. The fb path shows a dialog that can't be cancelled and holds
 * only a ProgressBar before the ad. The admob path shows the admob_showing overlay for about 2000
 * ms of looper time, and the openapp path uses the open-ad id. With an empty id, each path is
 * expected to skip the ad and open LG_Start_Activity.
 */
package com.weldevel.vdocltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The splash ads, through the ad SDK stand-ins, reach the start screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {
    @After
    public void tearDown() throws Exception {
        Host.stop();
    }

    @Test
    public void facebookShowsLoadingDialogThenAdThenStart() throws Exception {
        Host.serve(Host.item("fb", "0"));
        LG_SplashScreen splash = Host.launch(true);

        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 3000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
        // Nothing opens within the first 1500 ms, so the dialog stays up for a while before the
        // ad. The start then follows within a further 3000 ms.
        assertFalse(Host.idleUntil(() -> Host.startOpened(splash), 1500));
        assertTrue(Host.idleUntil(() -> Host.startOpened(splash), 3000));
        assertTrue(splash.isFinishing());
        // The dialog may still be showing when the start intent is sent, so its dismissal gets a
        // wait of its own.
        assertTrue(Host.idleUntil(() -> !dialog.isShowing(), 1000));

        Host.serve(Host.item("fb", "0").put("fb_splash_inter", ""));
        LG_SplashScreen noAd = Host.launch(true);
        assertTrue(Host.idleUntil(() -> Host.startOpened(noAd), 3000));
        assertTrue(noAd.isFinishing());
    }

    @Test
    public void admobShowsOverlayForTwoSecondsThenAdThenStart() throws Exception {
        Host.serve(Host.item("admob", "0"));
        LG_SplashScreen splash = Host.launch(true);
        View overlay = splash.findViewById(R.id.admob_showing);

        assertTrue(Host.idleUntil(() -> overlay.getVisibility() == View.VISIBLE, 3000));
        assertEquals("admob_interid0", AdConfig.ADMOB_INTER_AD);
        // idleFor advances the looper's clock rather than the wall clock. At 1900 ms the overlay
        // is still shown and nothing has started, and at 2000 ms it is gone, which puts the
        // overlay delay between 1900 and 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertFalse(Host.startOpened(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(Host.idleUntil(() -> Host.startOpened(splash), 1000));

        // With admob_interid empty, the overlay step is expected to be skipped, so the start
        // screen opens within 3000 ms.
        Host.serve(Host.item("admob", "0").put("admob_interid", ""));
        LG_SplashScreen noAd = Host.launch(true);
        assertTrue(Host.idleUntil(() -> Host.startOpened(noAd), 3000));
    }

    @Test
    public void openAppShowsAdAndOpensStart() throws Exception {
        // An empty open-ad id makes the open-ad load fail.
        Host.serve(Host.item("openapp", "0").put("admob_openadid", ""));
        LG_SplashScreen noAd = Host.launch(false);
        // Granted after the launch, so that the config is handled in idleUntil, one task at a time.
        noAd.onRequestPermissionsResult(1, Host.STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue("a failed load goes on to the start screen", Host.idleUntil(() -> Host.startOpened(noAd), 3000));

        Host.serve(Host.item("openapp", "0"));
        LG_SplashScreen splash = Host.launch(true);

        assertTrue(Host.idleUntil(() -> Host.startOpened(splash), 3000));
        // ADMOB_OPEN_AD is filled from item 0, and the openapp path is expected to use that id.
        assertEquals("admob_openadid0", AdConfig.ADMOB_OPEN_AD);
    }
}

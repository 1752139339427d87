/*
 * Launches the splash with storage granted against served config data, then checks when
 * LG_Start_Activity opens and what the fetch leaves in LG_SplashScreen.xnsvideo_data and AdConfig.
 * A good answer with splashmode "off" opens the start screen at once. An unknown package, an empty
 * list or a bad item leave the splash to its timer, and a failed request appends a single entry of
 * empty values. The paired 5000 ms and 4000 ms wall-clock waits place the timer's delay between
 * roughly 5 and 9 seconds.
 */
package com.weldevel.vdocltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash's config fetch and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFetchTest {
    @After
    public void tearDown() throws Exception {
        Host.stop();
    }

    @Test
    public void offConfigFillsEntriesAndAdConfigThenOpensStart() throws Exception {
        Host.serve(Host.item("off", "0"), Host.item("fb", "1"));
        LG_SplashScreen splash = Host.launch(true);

        // 3000 ms is below the timer's delay, so a success here shows that the "off" path opens
        // the start screen by itself.
        assertTrue(Host.idleUntil(() -> Host.startOpened(splash), 3000));
        assertTrue(splash.isFinishing());
        assertEquals(2, LG_SplashScreen.xnsvideo_data.size());
        assertEquals("off", LG_SplashScreen.xnsvideo_data.get(0).splashmode);
        assertEquals("fb_splash_inter1", LG_SplashScreen.xnsvideo_data.get(1).fb_splash_inter);
        assertEquals("admob_interid0", AdConfig.ADMOB_INTER_AD);
        assertEquals("admob_openadid0", AdConfig.ADMOB_OPEN_AD);
        assertEquals("privacypolicy0", AdConfig.PRIVACY_POLICY);
        assertEquals("startappid0", AdConfig.STARTAPPAD);
        assertTrue(AdConfig.ADMOB_FETCH_IDS);
    }

    @Test
    public void unknownPackageEmptyDataOrBadItemWaitsForTheTimer() throws Exception {
        // There is no item list for the app's package, so the answer is success 0 and nothing is
        // added.
        Host.serve("{}");
        LG_SplashScreen unknown = Host.launch(true);
        assertFalse(Host.idleUntil(() -> Host.startOpened(unknown), 5000));
        assertTrue(Host.idleUntil(() -> Host.startOpened(unknown), 4000));
        assertTrue(LG_SplashScreen.xnsvideo_data.isEmpty());

        // Called with no items, serve sends an empty array, which is a success answer that holds
        // no data.
        Host.serve();
        LG_SplashScreen empty = Host.launch(true);
        assertFalse(Host.idleUntil(() -> Host.startOpened(empty), 5000));
        assertTrue(Host.idleUntil(() -> Host.startOpened(empty), 4000));
        assertTrue(LG_SplashScreen.xnsvideo_data.isEmpty());

        JSONObject bad = Host.item("fb", "1");
        bad.remove("privacypolicy");
        Host.serve(Host.item("off", "0"), bad, Host.item("fb", "2"));
        LG_SplashScreen badItem = Host.launch(true);
        assertFalse("the bad item skips the splash mode", Host.idleUntil(() -> Host.startOpened(badItem), 5000));
        assertTrue(Host.idleUntil(() -> Host.startOpened(badItem), 4000));
        // Item 0 is kept and its ids still reach AdConfig, even though the splash falls back on
        // its timer.
        assertEquals(1, LG_SplashScreen.xnsvideo_data.size());
        assertEquals("admob_interid0", AdConfig.ADMOB_INTER_AD);
    }

    @Test
    public void failedRequestAppendsPlaceholderAndOpensStart() throws Exception {
        Host.serve(Host.item("fb", "0"));
        // Only the splash URL is broken; APP_CONFIG_URL still points at the working server.
        AdConfig.SPLASH_CONFIG_URL = AdConfig.SPLASH_CONFIG_URL.replace("config.php", "missing.php");
        LG_SplashScreen splash = Host.launch(true);

        assertTrue(Host.idleUntil(() -> Host.startOpened(splash), 3000));
        assertTrue(splash.isFinishing());
        assertEquals(1, LG_SplashScreen.xnsvideo_data.size());
        AdEntry placeholder = LG_SplashScreen.xnsvideo_data.get(0);
        assertEquals("", placeholder.splashmode);
        assertEquals("", placeholder.fb_splash_inter);
        assertFalse(placeholder.check_localad);
        // Runs past the timer's delay to show that no second start follows the one the failure
        // path made. startOpened already took the first intent, so any new intent would count
        // here.
        assertFalse("the timer opens no second start", Host.idleUntil(() -> Host.startOpened(splash), 7500));
    }
}

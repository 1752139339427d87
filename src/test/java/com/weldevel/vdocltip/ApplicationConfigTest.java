/*
 * Drives LG_MyApplication.loadAds against the config server that Host points both URLs at, and
 * checks which callback fires and what reaches LG_MyApplication.xnsvideo_data and AdConfig.
 * Host.serve clears both entry lists and ADMOB_FETCH_IDS before each case, and tearDown stops the
 * server.
 */
package com.weldevel.vdocltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LG_MyApplication.loadAds on the Application that the host creates. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationConfigTest {
    /**
     * Callback names are kept in arrival order in a list rather than a flag, so that a second
     * callback would show up as an extra element.
     */
    private final List<String> results = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        Host.stop();
    }

    private void loadAds() throws InterruptedException {
        results.clear();
        ((LG_MyApplication) Host.app()).loadAds(new LG_MyApplication.StartAdListener() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onFailure() {
                results.add("failure");
            }
        });
        // Runs main-looper tasks until a callback has been recorded or 3000 ms pass. On a timeout
        // results stays empty and the assertions that follow fail.
        Host.idleUntil(() -> !results.isEmpty(), 3000);
    }

    @Test
    public void loadAdsFillsEntriesAndAdConfig() throws Exception {
        Host.serve(Host.item("admob", "0"), Host.item("fb", "1"));
        loadAds();

        assertEquals(List.of("success"), results);
        assertEquals(2, LG_MyApplication.xnsvideo_data.size());
        assertEquals("fb_splash_inter1", LG_MyApplication.xnsvideo_data.get(1).fb_splash_inter);
        assertEquals("admob_interid0", AdConfig.ADMOB_INTER_AD);
        assertEquals("privacypolicy0", AdConfig.PRIVACY_POLICY);
        assertTrue(AdConfig.ADMOB_FETCH_IDS);
    }

    @Test
    public void errorAnswerSuccessZeroOrMissingKeyReportsFailure() throws Exception {
        Host.serve(Host.item("admob", "0"));
        // The server registers only /adservice/config.php and answers any other path with 404, so
        // the request fails while the server keeps running.
        AdConfig.APP_CONFIG_URL = AdConfig.APP_CONFIG_URL.replace("config.php", "missing.php");
        loadAds();
        assertEquals(List.of("failure"), results);

        // The served data has no key for the app's package, so the answer is {"success":0}.
        Host.serve("{}");
        loadAds();
        assertEquals(List.of("failure"), results);

        JSONObject bad = Host.item("fb", "1");
        bad.remove("splashmode");
        // Item 1 lacks splashmode, so loadAds reports failure. Item 0 has already become an entry
        // and filled AdConfig, and item 2 never becomes an entry.
        Host.serve(Host.item("admob", "0"), bad, Host.item("fb", "2"));
        loadAds();
        assertEquals(List.of("failure"), results);
        assertEquals(1, LG_MyApplication.xnsvideo_data.size());
        assertEquals("admob_interid0", AdConfig.ADMOB_INTER_AD);
    }
}

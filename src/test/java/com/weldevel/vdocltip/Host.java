package com.weldevel.vdocltip;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import adservice.AdConfigServer;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: the stand-in config server, config items and the app as its host starts it. */
final class Host {
    static final String SAMPLE = "stubs/adservice/config-data.json";
    /** The storage permissions that the splash asks for. */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static AdConfigServer server;
    private static final List<LG_SplashScreen> splashes = new ArrayList<>();

    /** Serves these items for the app's package and points both config URLs at the server. */
    static void serve(JSONObject... items) throws Exception {
        serve(new JSONObject().put(app().getPackageName(), new JSONArray(List.of(items))).toString());
    }

    static void serve(String configData) throws Exception {
        stop();
        LG_SplashScreen.xnsvideo_data.clear();
        LG_MyApplication.xnsvideo_data.clear();
        AdConfig.ADMOB_FETCH_IDS = false;
        server = new AdConfigServer(configData);
        AdConfig.APP_CONFIG_URL = AdConfig.SPLASH_CONFIG_URL = server.url();
    }

    /** A config item: item 0 of the sample data, with this splashmode and id suffix. */
    static JSONObject item(String splashmode, String id) throws Exception {
        JSONObject item = new JSONObject(Files.readString(Paths.get(SAMPLE)))
                .getJSONArray(app().getPackageName()).getJSONObject(0);
        for (String key : List.of("admob_interid", "admob_openadid", "fb_splash_inter", "privacypolicy", "startappid")) {
            item.put(key, key + id);
        }
        return item.put("splashmode", splashmode);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates the manifest's launcher activity, with or without storage permission. */
    static LG_SplashScreen launch(boolean granted) throws Exception {
        if (granted) {
            shadowOf(app()).grantPermissions(STORAGE);
        }
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        LG_SplashScreen splash = (LG_SplashScreen) Robolectric.buildActivity(launcher, intent).setup().get();
        splashes.add(splash);
        return splash;
    }

    /** Runs the main looper's due tasks until the condition holds or the time is up. */
    static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (System.currentTimeMillis() < end) {
            // One task at a time, so that a task that keeps posting another fails by time, not hangs.
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** True once the splash has started LG_Start_Activity; it takes the intents started so far. */
    static boolean startOpened(Activity splash) {
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && LG_Start_Activity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Stops the server and the splash timers still pending, so that no test sees another's. */
    static void stop() throws Exception {
        Field timer = LG_SplashScreen.class.getDeclaredField("splashTimer");
        timer.setAccessible(true);
        for (LG_SplashScreen splash : splashes) {
            if (timer.get(splash) != null) {
                ((Timer) timer.get(splash)).cancel();
            }
        }
        splashes.clear();
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}

package com.weldevel.vdocltip;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host (not part of the test run): Robolectric creates LG_MyApplication and
 * the manifest's launcher activity, with storage permission granted, against the stand-in config
 * server serving stubs/adservice/config-data.json, until LG_Start_Activity opens.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Host.serve(Files.readString(Paths.get(Host.SAMPLE)));
        System.out.println("Application: " + Host.app().getClass().getName());
        LG_SplashScreen splash = Host.launch(true);
        System.out.println("Launched " + splash.getClass().getName() + ", config from " + AdConfig.SPLASH_CONFIG_URL);
        boolean started = false;
        for (int i = 0; i < 100 && !started; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            started = Host.startOpened(splash);
            Thread.sleep(50);
        }
        System.out.println("Config entries: " + LG_SplashScreen.xnsvideo_data.size() + ", splashmode of entry 0: "
                + LG_SplashScreen.xnsvideo_data.get(0).splashmode);
        System.out.println(started ? "LG_Start_Activity opened" : "LG_Start_Activity did not open");
        Host.stop();
        assertTrue(started);
    }
}

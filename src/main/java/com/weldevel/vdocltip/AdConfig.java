package com.weldevel.vdocltip;

/**
 * Ad settings shared by every screen. The ids are filled from item 0 of the fetched ad
 * configuration; the two config URLs are settings that a run may point elsewhere.
 */
public class AdConfig {
    public static String APP_CONFIG_URL = "https://adservice.example/adservice/config.php";
    public static String SPLASH_CONFIG_URL = "https://ads.example/adservice/config.php";

    public static String ADMOB_INTER_AD, ADMOB_BANNER_AD, ADMOB_NATIVE_AD, ADMOB_OPEN_AD, PRIVACY_POLICY, STARTAPPAD;
    public static boolean ADMOB_FETCH_IDS = false;
    public static boolean isActive_adMob = true;
}

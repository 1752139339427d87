/*
 * Shows a full-screen splash, gets storage permission when needed, then fetches an ad
 * configuration and decides how the app moves on to LG_Start_Activity. fetchAdConfig and
 * startSplashTimer always start together: the config request runs while a 7-second timer waits to
 * open the start screen on its own. A successful response fills the static xnsvideo_data list and,
 * from its first entry, the AdConfig ids, then uses that entry's splash mode to cancel the timer
 * and load an interstitial, an app open ad, or jump straight on. Ad close and failure callbacks
 * open the start screen, and a failed request opens it at once. The timer thread and the response
 * callback share the volatile isTimerStarted flag, so an ad is not started once the timer has
 * already fired.
 */
package com.weldevel.vdocltip;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LG_SplashScreen extends AppCompatActivity {

    /**
     * Matched in onRequestPermissionsResult; a result carrying any other request code is ignored
     * there.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Rebuilt by every loadOpenAd call and passed to AppOpenAd.load.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set only in onAppOpenAdLoaded, after the ad has already been shown; isOpenAdAvailable reads
     * it.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Milliseconds since the epoch at which the open ad was loaded. It stays 0 until then, so
     * isAdFresh measures against the epoch and returns false for any small hour count.
     */
    private long loadTime = 0;
    /**
     * Built in loadOpenAdIfNeeded before loadOpenAd runs, and attached to the ad in
     * onAppOpenAdLoaded. It has to exist before the load finishes, or the loaded ad gets a null
     * callback.
     */
    FullScreenContentCallback fullScreenContentCallback;
    /**
     * One client per activity instance, used only for the configuration POST.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Covers the 2000 ms between a loaded Facebook interstitial and its show call.
     */
    private Dialog progressDialog;
    /**
     * Holds the value from the last parsed entry, since each loop pass overwrites it. The ad
     * callbacks read xnsvideo_data.get(0).check_localad instead.
     */
    boolean check_localad;
    private InterstitialAd interstitialAd;
    private Context mContext;
    /**
     * Static, so it outlives this activity and is shared with other screens. A config with
     * "success" 1 replaces its entries, so index 0 is the first entry of the latest config; a
     * failed request only appends a placeholder.
     */
    public static ArrayList<AdEntry> xnsvideo_data = new ArrayList<AdEntry>();
    private Activity activity;
    /**
     * The "success" value of the latest response. Only 1 leads to parsing, and any other number
     * leaves the timer in charge.
     */
    int success = 0;

    /**
     * Overlay from the splash layout, shown for the 2000 ms before the AdMob interstitial appears.
     */
    RelativeLayout admob_showing;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Like check_localad, these mode fields keep the values of the last entry parsed and are
     * copied into each AdEntry as it is built.
     */
    String startonebannermode, starttwobannermode, exitbannermode, ratebannermode, advicebannermode, detailbannermode,
            fivebtnbannermode, datingtipbannermode, introbannermode, contestsbannermode, howtousebannermode;
    String startonenativemode, starttwonativemode, ratenativeadmode, fivebtnnativemode, datingtipnativemode, advicenativemode, detailnativemode, exitnativeadmode;
    String splashmode, tatostartmode, taptostarttwomode, fivebtnclickmode, fivebtnbackmode, datingtipitemclickmode, datingtipbackmode, adviceitemclickmode, advicebackmode, detailbackmode, taptostartbackmode, exityesmode;
    /**
     * Null until startSplashTimer runs. The ad flow, a failed request and onDestroy cancel it, so
     * each cancel site checks for null first.
     */
    private Timer splashTimer;
    /**
     * Written on the Timer's own thread and read in the HTTP callback. Volatile makes the timer's
     * write visible there.
     */
    volatile boolean isTimerStarted;

    @SuppressLint("MissingPermission")
    private void loadAdmobInterstitial() {
        try {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            if (AdConfig.isActive_adMob) {
                // The ad unit id has to be set before loadAd, or the request has no unit to fill.
                mInterstitialAd.setAdUnitId(AdConfig.ADMOB_INTER_AD);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        if (xnsvideo_data.get(0).check_localad) {
                            Intent i = new Intent(LG_SplashScreen.this, LG_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(LG_SplashScreen.this, LG_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        if (xnsvideo_data.get(0).check_localad) {
                            Intent i1 = new Intent(LG_SplashScreen.this, LG_Start_Activity.class);
                            i1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i1);
                        } else {
                            Intent i1 = new Intent(LG_SplashScreen.this, LG_Start_Activity.class);
                            i1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i1);
                        }
                    }

                    @Override
                    public void F() {

                    }

                    @Override
                    public void onAdLoaded() {
                        // Shows the overlay as soon as the ad is ready, before it is displayed.
                        admob_showing.setVisibility(View.VISIBLE);
                        // The overlay stays visible for 2000 ms. Then HideAdTask hides it and
                        // calls mInterstitialAd.show(). The Handler posts back to the thread that
                        // created it.
                        Handler handler = new Handler();
                        handler.postDelayed(new HideAdTask(), 2000);

                    }

                    class HideAdTask implements Runnable {
                        @Override
                        public void run() {
                            admob_showing.setVisibility(View.GONE);
                            mInterstitialAd.show();
                        }
                    }

                    @Override
                    public void K() {
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true when either permission is granted. For example, read granted and write denied
     * gives true, so onCreate skips the request and fetches at once.
     */
    private boolean hasStoragePermission() {
        int result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED ||
                result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A fresh default request with no targeting, built for each open-ad load.
     */
    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * The ad is shown the moment it loads, so the load callback is where display happens. It is
     * requested in portrait orientation with the open-ad id that fetchAdConfig copied from entry
     * 0.
     */
    private void loadOpenAd() {
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError appOpenAdError) {
                        super.onAppOpenAdFailedToLoad(appOpenAdError);
                        // The timer is already cancelled, so a failed load goes on to the start
                        // screen, as the other splash ads do.
                        Intent i5 = new Intent(LG_SplashScreen.this, LG_Start_Activity.class);
                        i5.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i5);
                        Log.e("TAG", "onAdFailedToLoad: ===>" + appOpenAdError.c());
                    }

                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        super.onAppOpenAdLoaded(ad);

                        // Shows the ad before attaching the content callback, then stores the ad
                        // and stamps loadTime so that isOpenAdAvailable can see it.
                        ad.show(LG_SplashScreen.this);
                        ad.setFullScreenContentCallback(fullScreenContentCallback);
                        appOpenAd = ad;
                        // The stamp starts the 4-hour window used by isAdFresh.
                        loadTime = (new Date()).getTime();
                    }
                };
        AdRequest request = buildAdRequest();
        AppOpenAd.load(
                LG_SplashScreen.this, AdConfig.ADMOB_OPEN_AD, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    // Fetches the ad configuration for this package and picks the splash ad flow.
    private void fetchAdConfig() {
        RequestParams params = new RequestParams();
        // The server is keyed by the app's package name, sent as the form field "packagename".
        params.put("packagename", mContext.getPackageName());
        client_snaptube.post(AdConfig.SPLASH_CONFIG_URL, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, JSONObject response) {
                Log.e("Responsestart : ", response.toString());
                try {

                    // getInt throws when "success" is absent, so a reply without it never reaches
                    // the parsing below.
                    success = response.getInt("success");
                    if (success == 1) {
                        JSONArray dataArray = response.getJSONArray("data");
                        // Clearing before the loop makes a successful config replace the list,
                        // whereas onFailure only appends.
                        xnsvideo_data.clear();
                        for (int i1 = 0; i1 < dataArray.length(); i1++) {
                            // Each getString and getBoolean throws on a missing key. A missing key
                            // stops the loop part way, keeps the entries already added, and skips
                            // the splash choice.
                            JSONObject dataobj = dataArray.getJSONObject(i1);
                            Log.i("ARRAY : ", "" + dataobj);
                            check_localad = dataobj.getBoolean("check_localad");
                            String admob_interid = dataobj.getString("admob_interid");
                            String admob_bannerid = dataobj.getString("admob_bannerid");
                            String admob_nativeid = dataobj.getString("admob_nativeid");
                            String admob_openadid = dataobj.getString("admob_openadid");
                            String startappid = dataobj.getString("startappid");
                            String gamemode = dataobj.getString("check_gamemode");
                            String gamezopurl = dataobj.getString("gamezop_url");
                            String qurekaurl = dataobj.getString("qureka_url");
                            String threeurl = dataobj.getString("three_url");
                            String chkInterGameAd = dataobj.getString("chkintergamead");
                            String interadduration = dataobj.getString("interad_duration");
                            String image1 = dataobj.getString("image1");
                            String image2 = dataobj.getString("image2");
                            String image3 = dataobj.getString("image3");
                            starttwonativemode = dataobj.getString("starttwonativemode");
                            String fb_starttwonativead = dataobj.getString("fb_starttwonativead");
                            ratenativeadmode = dataobj.getString("ratenativeadmode");
                            String fb_ratenativead = dataobj.getString("fb_ratenativead");
                            fivebtnnativemode = dataobj.getString("fivebtnnativemode");
                            String fb_fivebtnnativead = dataobj.getString("fb_fivebtnnativead");
                            datingtipnativemode = dataobj.getString("datingtipnativemode");
                            String fb_datingtipnativead = dataobj.getString("fb_datingtipnativead");
                            startonenativemode = dataobj.getString("startonenativemode");
                            String fb_startonenativead = dataobj.getString("fb_startonenativead");
                            exitnativeadmode = dataobj.getString("exitnativeadmode");
                            String fb_exitnativead = dataobj.getString("fb_exitnativead");
                            advicenativemode = dataobj.getString("advicenativemode");
                            String fb_advicenativead = dataobj.getString("fb_advicenativead");
                            detailnativemode = dataobj.getString("detailnativemode");
                            String fb_detailnativead = dataobj.getString("fb_detailnativead");
                            startonebannermode = dataobj.getString("startonebannermode");
                            String fb_startonebannerad = dataobj.getString("fb_startonebannerad");
                            starttwobannermode = dataobj.getString("starttwobannermode");
                            String fb_starttwobannerad = dataobj.getString("fb_starttwobannerad");
                            exitbannermode = dataobj.getString("exitbannermode");
                            String fb_exitbannerad = dataobj.getString("fb_exitbannerad");
                            ratebannermode = dataobj.getString("ratebannermode");
                            String fb_ratebannerad = dataobj.getString("fb_ratebannerad");
                            fivebtnbannermode = dataobj.getString("fivebtnbannermode");
                            String fb_fivebtnbannerad = dataobj.getString("fb_fivebtnbannerad");
                            datingtipbannermode = dataobj.getString("datingtipbannermode");
                            String fb_datingtipbannerad = dataobj.getString("fb_datingtipbannerad");
                            advicebannermode = dataobj.getString("advicebannermode");
                            String fb_advicebannerad = dataobj.getString("fb_advicebannerad");
                            detailbannermode = dataobj.getString("detailbannermode");
                            String fb_detailbannerad = dataobj.getString("fb_detailbannerad");
                            splashmode = dataobj.getString("splashmode");
                            String fb_splash_inter = dataobj.getString("fb_splash_inter");
                            tatostartmode = dataobj.getString("tatostartmode");
                            String fb_tatostartinter = dataobj.getString("fb_tatostartinter");
                            taptostarttwomode = dataobj.getString("taptostarttwomode");
                            String fb_taptostarttwointer = dataobj.getString("fb_taptostarttwointer");
                            taptostartbackmode = dataobj.getString("taptostartbackmode");
                            String fb_taptostartbackinter = dataobj.getString("fb_taptostartbackinter");
                            fivebtnclickmode = dataobj.getString("fivebtnclickmode");
                            String fb_fivebtnclickinter = dataobj.getString("fb_fivebtnclickinter");
                            fivebtnbackmode = dataobj.getString("fivebtnbackmode");
                            String fb_fivebtnbackinter = dataobj.getString("fb_fivebtnbackinter");
                            datingtipitemclickmode = dataobj.getString("datingtipitemclickmode");
                            String fb_datingtipclickinter = dataobj.getString("fb_datingtipclickinter");
                            datingtipbackmode = dataobj.getString("datingtipbackmode");
                            String fb_datingtipbackinter = dataobj.getString("fb_datingtipbackinter");
                            adviceitemclickmode = dataobj.getString("adviceitemclickmode");
                            String fb_adviceitemclickinter = dataobj.getString("fb_adviceitemclickinter");
                            advicebackmode = dataobj.getString("advicebackmode");
                            String fb_advicebackinter = dataobj.getString("fb_advicebackinter");
                            detailbackmode = dataobj.getString("detailbackmode");
                            String fb_detailbackinter = dataobj.getString("fb_detailbackinter");
                            exityesmode = dataobj.getString("exityesmode");
                            String fb_exityesinter = dataobj.getString("fb_exityesinter");
                            String privacypolicy = dataobj.getString("privacypolicy");
                            // Gathers every value of this entry so that other screens can read it
                            // later through xnsvideo_data.
                            AdEntry xnsvideo = new AdEntry();
                            xnsvideo.setCheckLocalAd(check_localad);
                            xnsvideo.setCheckGameMode(gamemode);
                            xnsvideo.setGamezopUrl(gamezopurl);
                            xnsvideo.setQurekaUrl(qurekaurl);
                            xnsvideo.setThreeUrl(threeurl);
                            xnsvideo.setChkInterGameAd(chkInterGameAd);
                            xnsvideo.setInterAdDuration(interadduration);
                            xnsvideo.setImage1(image1);
                            xnsvideo.setImage2(image2);
                            xnsvideo.setImage3(image3);
                            xnsvideo.setStartOneNativeMode(startonenativemode);
                            xnsvideo.setStartTwoNativeMode(starttwonativemode);
                            xnsvideo.setRateNativeAdMode(ratenativeadmode);
                            xnsvideo.setFiveBtnNativeMode(fivebtnnativemode);
                            xnsvideo.setDatingTipNativeMode(datingtipnativemode);
                            xnsvideo.setIntroBannerMode(introbannermode);
                            xnsvideo.setFiveBtnBannerMode(fivebtnbannermode);
                            xnsvideo.setDatingTipBannerMode(datingtipbannermode);
                            xnsvideo.setAdviceBannerMode(advicebannermode);
                            xnsvideo.setDetailBannerMode(detailbannermode);
                            xnsvideo.setContestsBannerMode(contestsbannermode);
                            xnsvideo.setHowToUseBannerMode(howtousebannermode);
                            xnsvideo.setStartOneBannerMode(startonebannermode);
                            xnsvideo.setStartTwoBannerMode(starttwobannermode);
                            xnsvideo.setExitBannerMode(exitbannermode);
                            xnsvideo.setRateBannerMode(ratebannermode);
                            xnsvideo.setExitNativeAdMode(exitnativeadmode);
                            xnsvideo.setAdviceNativeMode(advicenativemode);
                            xnsvideo.setDetailNativeMode(detailnativemode);
                            xnsvideo.setSplashMode(splashmode);
                            xnsvideo.setTaTostartMode(tatostartmode);
                            xnsvideo.setTapToStartTwoMode(taptostarttwomode);
                            xnsvideo.setFiveBtnBackMode(fivebtnbackmode);
                            xnsvideo.setDatingTipItemClickMode(datingtipitemclickmode);
                            xnsvideo.setDatingTipBackMode(datingtipbackmode);
                            xnsvideo.setAdviceItemClickMode(adviceitemclickmode);
                            xnsvideo.setAdviceBackMode(advicebackmode);
                            xnsvideo.setDetailBackMode(detailbackmode);
                            xnsvideo.setTapToStartBackMode(taptostartbackmode);
                            xnsvideo.setFiveBtnClickMode(fivebtnclickmode);
                            xnsvideo.setExitYesMode(exityesmode);
                            xnsvideo.setStartAppId(startappid);
                            xnsvideo.setAdMobInterId(admob_interid);
                            xnsvideo.setAdMobBannerId(admob_bannerid);
                            xnsvideo.setAdMobNativeId(admob_nativeid);
                            xnsvideo.setAdMobOpenAdId(admob_openadid);
                            xnsvideo.setFbFiveBtnNativeAd(fb_fivebtnnativead);
                            xnsvideo.setFbDatingTipNativeAd(fb_datingtipnativead);
                            xnsvideo.setFbFiveBtnBannerAd(fb_fivebtnbannerad);
                            xnsvideo.setFbDatingTipBannerAd(fb_datingtipbannerad);
                            xnsvideo.setFbAdviceBannerAd(fb_advicebannerad);
                            xnsvideo.setFbDetailBannerAd(fb_detailbannerad);
                            xnsvideo.setFbDatingTipClickInter(fb_datingtipclickinter);
                            xnsvideo.setFbAdviceItemClickInter(fb_adviceitemclickinter);
                            xnsvideo.setFbStartOneBannerAd(fb_startonebannerad);
                            xnsvideo.setFbStartTwoBannerAd(fb_starttwobannerad);
                            xnsvideo.setFbExitBannerAd(fb_exitbannerad);
                            xnsvideo.setFbRateBannerAd(fb_ratebannerad);
                            xnsvideo.setFbStartOneNativeAd(fb_startonenativead);
                            xnsvideo.setFbStartTwoNativeAd(fb_starttwonativead);
                            xnsvideo.setFbRateNativeAd(fb_ratenativead);
                            xnsvideo.setFbExitNativeAd(fb_exitnativead);
                            xnsvideo.setFbAdviceNativeAd(fb_advicenativead);
                            xnsvideo.setFbDetailNativeAd(fb_detailnativead);
                            xnsvideo.setFbSplashInter(fb_splash_inter);
                            xnsvideo.setFbTaTostartInter(fb_tatostartinter);
                            xnsvideo.setFbTapToStartBackInter(fb_taptostartbackinter);
                            xnsvideo.setFbFiveBtnBackInter(fb_fivebtnbackinter);
                            xnsvideo.setFbDatingTipBackInter(fb_datingtipbackinter);
                            xnsvideo.setFbAdviceBackInter(fb_advicebackinter);
                            xnsvideo.setFbDetailBackInter(fb_detailbackinter);
                            xnsvideo.setFbFiveBtnClickInter(fb_fivebtnclickinter);
                            xnsvideo.setFbTapToStartTwoInter(fb_taptostarttwointer);
                            xnsvideo.setFbExitYesInter(fb_exityesinter);
                            xnsvideo.setPrivacyPolicy(privacypolicy);
                            // Only the first entry sets the global AdConfig ids and privacy
                            // policy, and ADMOB_FETCH_IDS then marks them as loaded. Later entries
                            // are only stored in the list.
                            if (i1 == 0) {
                                AdConfig.ADMOB_INTER_AD = admob_interid;
                                AdConfig.ADMOB_BANNER_AD = admob_bannerid;
                                AdConfig.ADMOB_NATIVE_AD = admob_nativeid;
                                AdConfig.ADMOB_OPEN_AD = admob_openadid;
                                AdConfig.PRIVACY_POLICY = privacypolicy;
                                AdConfig.STARTAPPAD = startappid;
                                AdConfig.ADMOB_FETCH_IDS = true;
                            }
                            // Added after the AdConfig update, so entry 0 is in place before the
                            // splash choice reads it.
                            xnsvideo_data.add(xnsvideo);
                        }
                        // Only entry 0 chooses the splash flow. Each recognised mode cancels the
                        // timer before acting, so the ad or the "off" jump becomes the only way
                        // forward. Any other value, including the empty string, or an empty
                        // "data" leaves the timer running, and it opens the start screen after 7
                        // seconds.
                        if (xnsvideo_data.isEmpty()) {
                            // No entry 0 to choose from: the timer decides.
                        } else if (xnsvideo_data.get(0).splashmode.equals("fb")) {
                            if (splashTimer != null) {
                                splashTimer.cancel();
                                splashTimer.purge();
                            }
                            // When the timer has already fired, the start screen is opening and
                            // the splash is finishing, so no ad is loaded. The same guard recurs
                            // in each branch below.
                            if (!isTimerStarted) {
                                loadFacebookInterstitial();
                            }
                        } else if (xnsvideo_data.get(0).splashmode.equals("admob")) {
                            if (splashTimer != null) {
                                splashTimer.cancel();
                                splashTimer.purge();
                            }
                            if (!isTimerStarted) {
                                loadAdmobInterstitial();
                            }
                        } else if (xnsvideo_data.get(0).splashmode.equals("openapp")) {
                            if (splashTimer != null) {
                                splashTimer.cancel();
                                splashTimer.purge();
                            }
                            if (!isTimerStarted) {
                                // Loads and shows an app open ad unless one loaded within the last
                                // 4 hours is already held.
                                loadOpenAdIfNeeded();
                            }
                        } else if (xnsvideo_data.get(0).splashmode.equals("off")) {
                            if (splashTimer != null) {
                                splashTimer.cancel();
                                splashTimer.purge();
                            }
                            if (!isTimerStarted) {
                                // Mode "off" skips any splash ad and finishes the splash so the
                                // user cannot go back to it.
                                Intent i1 = new Intent(LG_SplashScreen.this, LG_Start_Activity.class);
                                i1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i1);
                                finish();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String responseString, Throwable throwable) {
                // When the request fails, a placeholder entry with empty strings and check_localad
                // false is appended. Later xnsvideo_data.get(0) calls then find an entry. After
                // that the timer is cancelled and the start screen opens immediately.
                AdEntry xnsvideo = new AdEntry();
                xnsvideo.setCheckLocalAd(false);
                xnsvideo.setCheckGameMode("");
                xnsvideo.setGamezopUrl("");
                xnsvideo.setQurekaUrl("");
                xnsvideo.setThreeUrl("");
                xnsvideo.setChkInterGameAd("");
                xnsvideo.setInterAdDuration("");
                xnsvideo.setImage1("");
                xnsvideo.setImage2("");
                xnsvideo.setImage3("");
                xnsvideo.setStartOneNativeMode("");
                xnsvideo.setStartTwoNativeMode("");
                xnsvideo.setRateNativeAdMode("");
                xnsvideo.setFiveBtnNativeMode("");
                xnsvideo.setDatingTipNativeMode("");
                xnsvideo.setIntroBannerMode("");
                xnsvideo.setFiveBtnBannerMode("");
                xnsvideo.setDatingTipBannerMode("");
                xnsvideo.setAdviceBannerMode("");
                xnsvideo.setDetailBannerMode("");
                xnsvideo.setContestsBannerMode("");
                xnsvideo.setHowToUseBannerMode("");
                xnsvideo.setStartOneBannerMode("");
                xnsvideo.setStartTwoBannerMode("");
                xnsvideo.setExitBannerMode("");
                xnsvideo.setRateBannerMode("");
                xnsvideo.setExitNativeAdMode("");
                xnsvideo.setAdviceNativeMode("");
                xnsvideo.setDetailNativeMode("");
                xnsvideo.setSplashMode("");
                xnsvideo.setTaTostartMode("");
                xnsvideo.setTapToStartTwoMode("");
                xnsvideo.setFiveBtnBackMode("");
                xnsvideo.setDatingTipItemClickMode("");
                xnsvideo.setDatingTipBackMode("");
                xnsvideo.setAdviceItemClickMode("");
                xnsvideo.setAdviceBackMode("");
                xnsvideo.setDetailBackMode("");
                xnsvideo.setTapToStartBackMode("");
                xnsvideo.setFiveBtnClickMode("");
                xnsvideo.setExitYesMode("");
                xnsvideo.setStartAppId("");
                xnsvideo.setAdMobInterId("");
                xnsvideo.setAdMobBannerId("");
                xnsvideo.setAdMobNativeId("");
                xnsvideo.setAdMobOpenAdId("");
                xnsvideo.setFbFiveBtnNativeAd("");
                xnsvideo.setFbDatingTipNativeAd("");
                xnsvideo.setFbFiveBtnBannerAd("");
                xnsvideo.setFbDatingTipBannerAd("");
                xnsvideo.setFbAdviceBannerAd("");
                xnsvideo.setFbDetailBannerAd("");
                xnsvideo.setFbDatingTipClickInter("");
                xnsvideo.setFbAdviceItemClickInter("");
                xnsvideo.setFbStartOneBannerAd("");
                xnsvideo.setFbStartTwoBannerAd("");
                xnsvideo.setFbExitBannerAd("");
                xnsvideo.setFbRateBannerAd("");
                xnsvideo.setFbStartOneNativeAd("");
                xnsvideo.setFbStartTwoNativeAd("");
                xnsvideo.setFbRateNativeAd("");
                xnsvideo.setFbExitNativeAd("");
                xnsvideo.setFbAdviceNativeAd("");
                xnsvideo.setFbDetailNativeAd("");
                xnsvideo.setFbSplashInter("");
                xnsvideo.setFbTaTostartInter("");
                xnsvideo.setFbTapToStartBackInter("");
                xnsvideo.setFbFiveBtnClickInter("");
                xnsvideo.setFbTapToStartTwoInter("");
                xnsvideo.setFbExitYesInter("");
                xnsvideo.setPrivacyPolicy("");
                xnsvideo_data.add(xnsvideo);
                // Cancelling here stops the timer from opening a second start screen after this
                // one.
                if (splashTimer != null) {
                    splashTimer.cancel();
                    splashTimer.purge();
                }
                Intent i1 = new Intent(LG_SplashScreen.this, LG_Start_Activity.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i1);
                finish();
                Log.e("Response : ", responseString);
            }

            @Override
            public void onFinish() {
                // Nothing extra happens here; the outcome was settled in onSuccess or onFailure.
                super.onFinish();
            }
        });
    }

    private void requestStoragePermission() {
        // Both permissions are asked for in one request, and the answer arrives in
        // onRequestPermissionsResult under request code 1.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Both grants are needed to carry on. For example, [GRANTED, DENIED] finishes the
            // splash without fetching, and an empty result array does the same.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                fetchAdConfig();
                startSplashTimer();
            } else {
                // Denial closes the splash with no config fetched and no timer started.
                finish();
            }
        }
    }

    private boolean isAdFresh(long numHours) {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, which is under 4 × 3,600,000 =
        // 14,400,000, so it counts as fresh. At 5 hours it does not.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void loadFacebookInterstitial() {

        // Uses the Facebook splash placement from entry 0. It is only called after the splash
        // choice has checked that the list is not empty.
        interstitialAd = new InterstitialAd(LG_SplashScreen.this, xnsvideo_data.get(0).fb_splash_inter);
        interstitialAd.loadAd();
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig;

        try {
            // The listener goes in the load config, and the ad is loaded with that config below.
            loadAdConfig = (InterstitialAd.InterstitialLoadAdConfig) interstitialAd.buildLoadAdConfig().withAdListener(
                    new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            if (xnsvideo_data.get(0).check_localad) {
                                Intent i5 = new Intent(LG_SplashScreen.this, LG_Start_Activity.class);
                                i5.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i5);
                                finish();

                            } else {
                                Intent i5 = new Intent(LG_SplashScreen.this, LG_Start_Activity.class);
                                i5.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i5);
                                finish();
                            }
                            interstitialAd = null;
                        }

                        @Override
                        public void onError(Ad ad, AdError error) {
                            if (xnsvideo_data.get(0).check_localad) {
                                Intent i5 = new Intent(LG_SplashScreen.this, LG_Start_Activity.class);
                                i5.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i5);
                                finish();
                            } else {
                                Intent i5 = new Intent(LG_SplashScreen.this, LG_Start_Activity.class);
                                i5.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i5);
                                finish();
                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            progressDialog = new Dialog(LG_SplashScreen.this);
                            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            progressDialog.setContentView(R.layout.fb_loadingdialog);
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(2000);
                                        interstitialAd.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    progressDialog.dismiss();
                                }
                            }).start();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
            interstitialAd.loadAd(loadAdConfig);
        } catch (Exception e) {
            // Any exception while building or loading the config is only logged under this tag.
            Log.d("Chack290", "Error Aave Che");
        }
    }

    public void loadOpenAdIfNeeded() {
        // Returns at once if an ad loaded within the last 4 hours is still held, so nothing new is
        // loaded or shown.
        if (isOpenAdAvailable()) {
            return;
        }
        // Built before loadOpenAd so that onAppOpenAdLoaded can attach it to the ad.
        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void d() {
                Log.e("TAG", "onAdDismissedFullScreenContent:====> show ");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                Log.e("LOG_TAG", adError.c());
            }

            @Override
            public void a() {
                Intent i5 = new Intent(LG_SplashScreen.this, LG_Start_Activity.class);
                startActivity(i5);

            }
        };
        loadOpenAd();
    }

    public boolean isOpenAdAvailable() {
        // Check if ad exists and can be shown.
        return appOpenAd != null && isAdFresh(4);
    }

    // Opens the start screen after 7 seconds unless the ad flow cancels the timer first.
    public void startSplashTimer() {
        // Runs once on the Timer's background thread. It sets isTimerStarted before navigating so
        // that a late config response does not start an ad.
        TimerTask splashTimerTask = new TimerTask() {
            @Override
            public void run() {
                isTimerStarted = true;
                Intent i5 = new Intent(LG_SplashScreen.this, LG_Start_Activity.class);
                i5.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i5);
                finish();
            }
        };
        splashTimer = new Timer();
        // A single 7000 ms delay with no repeat. Cancelling splashTimer before it fires stops this
        // navigation.
        splashTimer.schedule(splashTimerTask, 7000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The lookup works only after setContentView has inflated activity_splash.
        admob_showing = findViewById(R.id.admob_showing);
        // The permission helpers use these references, so they are set before any permission
        // check.
        mContext = this;
        activity = this;
        isTimerStarted = false;
        try {
            // Only versions above LOLLIPOP check storage permission at runtime. When it is
            // missing, the fetch and the timer wait for onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                if (!hasStoragePermission()) {
                    requestStoragePermission();
                } else {
                    fetchAdConfig();
                    startSplashTimer();
                }
            } else {
                // Storage is granted at install before runtime permissions.
                fetchAdConfig();
                startSplashTimer();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the splash clears the flag, so a config response that arrives later may
        // start an ad again.
        isTimerStarted = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The start screen must not open once the splash is gone, and the timer's thread ends.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
    }
}

/*
 * Fetches this app's ad configuration from a server and keeps it for the rest of the process.
 * loadAds saves a listener and then starts an asynchronous POST that sends the package name. The
 * JSON reply becomes one AdEntry per item in the static xnsvideo_data list, and the first item's
 * ids are also copied into static AdConfig fields. The handlers read the listener field only when
 * the reply arrives, so it must be set before the request starts. Apart from installing MultiDex,
 * the lifecycle overrides only call the base class.
 */
package com.weldevel.vdocltip;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Android creates one Application object per process, so the instance fields below are shared by
 * every fetch that this object starts.
 */
public class LG_MyApplication extends Application {
    /**
     * Holds the last parsed "success" value. It is 0 until a reply has been parsed and is
     * overwritten by each later reply.
     */
    private int success;
    /**
     * Set by loadAds and read by each handler when it runs. A second loadAds call replaces it, so
     * a reply to an earlier request that is still in flight reports to the newer listener.
     */
    private StartAdListener startAdListener;


    /**
     * Static and shared by every fetch. Each response with "success" 1 replaces the items of
     * earlier fetches with its own.
     */
    public static ArrayList<AdEntry> xnsvideo_data = new ArrayList<>();
    /**
     * A single client, created with the Application and reused by every fetchAdConfig call.
     */
    AsyncHttpClient client_start = new AsyncHttpClient();
    /**
     * Overwritten for each array item. After the loop it holds the last item's value, while each
     * entry got its own item's value.
     */
    boolean check_localad;

    /**
     * Work fields that are reassigned for every item and copied into that item's entry straight
     * away. After a fetch they hold the values of the last item parsed.
     */
    String starttwonativemode, ratenativeadmode, fivebtnnativemode, datingtipnativemode, introbannermode, fivebtnbannermode, datingtipbannermode, advicebannermode, detailbannermode,
            contestsbannermode, howtousebannermode, startonebannermode, starttwobannermode, exitbannermode, ratebannermode, exitnativeadmode, advicenativemode, detailnativemode, splashmode,
            tatostartmode, taptostarttwomode, fivebtnbackmode, datingtipitemclickmode, datingtipbackmode, adviceitemclickmode, advicebackmode, detailbackmode, taptostartbackmode, fivebtnclickmode,
            exityesmode, startonenativemode;

    /**
     * Entry point for callers that want a result. The listener is stored before the request is
     * sent, so every handler of this request can see it.
     */
    public void loadAds(StartAdListener startAdListener) {
        // Replaces any earlier listener, with no check for a fetch already running.
        this.startAdListener = startAdListener;
        // Returns at once; the result comes later through the listener.
        fetchAdConfig();
    }

    /**
     * Callback for loadAds. onSuccess comes only from a parsed response whose "success" is 1.
     * onFailure comes from any other "success", the other three handlers and from a JSONException
     * while parsing.
     */
    public interface StartAdListener {
        /**
         * Called once the loop has put every returned item into xnsvideo_data. AdConfig has been
         * updated as well, if there was at least one item.
         */
        void onSuccess();

        /**
         * The list may be partly refilled when this is called. If item 2 lacks a key, for example,
         * items 0 and 1 are already in xnsvideo_data, and AdConfig was updated from item 0.
         */
        void onFailure();
    }

    // Requests the ad configuration for this package and fills xnsvideo_data with one entry per returned item.
    public void fetchAdConfig() {
        // Built fresh on each call. Only "packagename" is sent, so the server chooses the
        // configuration by the package of the running app.
        RequestParams params = new RequestParams();
        params.put("packagename", getApplicationContext().getPackageName());

        // post is asynchronous, and fetchAdConfig returns before any of these handlers runs. A new
        // handler object is made for each call.
        client_start.post(AdConfig.APP_CONFIG_URL, params, new JsonHttpResponseHandler() {

            // The failure variant that JsonHttpResponseHandler calls when the error body is plain
            // text rather than JSON.
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable error) {
                // Logs the raw error body, then tells the listener.
                Log.e("Response : ", res);

                if (startAdListener != null) {
                    startAdListener.onFailure();
                }
            }

            // The failure variant for an error body that did parse as JSON. The base
            // implementation runs first, then the listener is told.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (startAdListener != null) {
                    startAdListener.onFailure();
                }
            }

            // The only path that can report success. Everything it needs is read from the parsed
            // top-level JSON object.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());
                try {
                    // getInt throws JSONException if the key is missing or not numeric, and the
                    // catch below turns that into onFailure. A numeric string such as "1" is also
                    // accepted.
                    success = response.getInt("success");
                    if (success == 1) {
                        // "data" is read before the list is cleared. A success-1 reply without an
                        // array there throws at this point, so the previous list survives.
                        JSONArray jarray = response.getJSONArray("data");
                        // From here on the earlier entries are gone, even if a later item fails to
                        // parse.
                        xnsvideo_data.clear();

                        // An empty "data" array leaves the list empty and AdConfig untouched, yet
                        // onSuccess is still reported below.
                        for (int i = 0; i < jarray.length(); i++) {
                            // Each element must be a JSON object, or parsing stops with a
                            // JSONException.
                            JSONObject dataobj = jarray.getJSONObject(i);
                            Log.i("ARRAY : ", "" + dataobj);

                            // Every key read in this block is required. The first one missing ends
                            // the whole loop through the catch, and no entry is added for that
                            // item.
                            check_localad = dataobj.getBoolean("check_localad");
                            String interid = dataobj.getString("admob_interid");
                            String bannerid = dataobj.getString("admob_bannerid");
                            String nativeid = dataobj.getString("admob_nativeid");
                            String openadid = dataobj.getString("admob_openadid");
                            String startappid = dataobj.getString("startappid");
                            String checkgamemode = dataobj.getString("check_gamemode");
                            String gamezopurl = dataobj.getString("gamezop_url");
                            String qurekaurl = dataobj.getString("qureka_url");
                            String thirdpartyurl = dataobj.getString("three_url");
                            String intergameadchk = dataobj.getString("chkintergamead");
                            String intgameadduration = dataobj.getString("interad_duration");
                            String image1 = dataobj.getString("image1");
                            String image2 = dataobj.getString("image2");
                            String image3 = dataobj.getString("image3");
                            // Each mode value is stored in its field and copied into the entry
                            // below before the next item is read.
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
                            // Read for every item. It reaches AdConfig only from item 0.
                            String privacypolicy = dataobj.getString("privacypolicy");

                            // A new entry for each item, so entries never share setter state.
                            AdEntry entry = new AdEntry();
                            entry.setCheckLocalAd(check_localad);
                            entry.setCheckGameMode(checkgamemode);
                            entry.setGamezopUrl(gamezopurl);
                            entry.setQurekaUrl(qurekaurl);
                            entry.setThreeUrl(thirdpartyurl);
                            entry.setChkInterGameAd(intergameadchk);
                            entry.setInterAdDuration(intgameadduration);
                            entry.setImage1(image1);
                            entry.setImage2(image2);
                            entry.setImage3(image3);

                            // The mode setters copy the current field values, which were just
                            // assigned from this item.
                            entry.setStartOneNativeMode(startonenativemode);
                            entry.setStartTwoNativeMode(starttwonativemode);
                            entry.setRateNativeAdMode(ratenativeadmode);
                            entry.setFiveBtnNativeMode(fivebtnnativemode);
                            entry.setDatingTipNativeMode(datingtipnativemode);
                            entry.setIntroBannerMode(introbannermode);

                            entry.setFiveBtnBannerMode(fivebtnbannermode);
                            entry.setDatingTipBannerMode(datingtipbannermode);
                            entry.setAdviceBannerMode(advicebannermode);
                            entry.setDetailBannerMode(detailbannermode);
                            entry.setContestsBannerMode(contestsbannermode);
                            entry.setHowToUseBannerMode(howtousebannermode);
                            entry.setStartOneBannerMode(startonebannermode);
                            entry.setStartTwoBannerMode(starttwobannermode);
                            entry.setExitBannerMode(exitbannermode);
                            entry.setRateBannerMode(ratebannermode);


                            entry.setExitNativeAdMode(exitnativeadmode);
                            entry.setAdviceNativeMode(advicenativemode);
                            entry.setDetailNativeMode(detailnativemode);


                            entry.setSplashMode(splashmode);
                            entry.setTaTostartMode(tatostartmode);
                            entry.setTapToStartTwoMode(taptostarttwomode);
                            entry.setFiveBtnBackMode(fivebtnbackmode);
                            entry.setDatingTipItemClickMode(datingtipitemclickmode);
                            entry.setDatingTipBackMode(datingtipbackmode);
                            entry.setAdviceItemClickMode(adviceitemclickmode);
                            entry.setAdviceBackMode(advicebackmode);
                            entry.setDetailBackMode(detailbackmode);
                            entry.setTapToStartBackMode(taptostartbackmode);
                            entry.setFiveBtnClickMode(fivebtnclickmode);
                            entry.setExitYesMode(exityesmode);


                            // Item-level ids are kept on every entry, including those after item
                            // 0.
                            entry.setStartAppId(startappid);
                            entry.setAdMobInterId(interid);
                            entry.setAdMobBannerId(bannerid);
                            entry.setAdMobNativeId(nativeid);
                            entry.setAdMobOpenAdId(openadid);


                            //FACEBOOK
                            entry.setFbFiveBtnNativeAd(fb_fivebtnnativead);
                            // These setters pass on the local strings read above for this item
                            // only.
                            entry.setFbDatingTipNativeAd(fb_datingtipnativead);
                            entry.setFbFiveBtnBannerAd(fb_fivebtnbannerad);
                            entry.setFbDatingTipBannerAd(fb_datingtipbannerad);
                            entry.setFbAdviceBannerAd(fb_advicebannerad);
                            entry.setFbDetailBannerAd(fb_detailbannerad);
                            entry.setFbDatingTipClickInter(fb_datingtipclickinter);
                            entry.setFbAdviceItemClickInter(fb_adviceitemclickinter);

                            entry.setFbStartOneBannerAd(fb_startonebannerad);
                            entry.setFbStartTwoBannerAd(fb_starttwobannerad);
                            entry.setFbExitBannerAd(fb_exitbannerad);
                            entry.setFbRateBannerAd(fb_ratebannerad);


                            entry.setFbStartOneNativeAd(fb_startonenativead);
                            entry.setFbStartTwoNativeAd(fb_starttwonativead);
                            entry.setFbRateNativeAd(fb_ratenativead);
                            entry.setFbExitNativeAd(fb_exitnativead);
                            entry.setFbAdviceNativeAd(fb_advicenativead);
                            entry.setFbDetailNativeAd(fb_detailnativead);


                            entry.setFbSplashInter(fb_splash_inter);
                            entry.setFbTaTostartInter(fb_tatostartinter);
                            entry.setFbTapToStartBackInter(fb_taptostartbackinter);
                            entry.setFbFiveBtnBackInter(fb_fivebtnbackinter);
                            entry.setFbDatingTipBackInter(fb_datingtipbackinter);
                            entry.setFbAdviceBackInter(fb_advicebackinter);
                            entry.setFbDetailBackInter(fb_detailbackinter);
                            entry.setFbFiveBtnClickInter(fb_fivebtnclickinter);
                            entry.setFbTapToStartTwoInter(fb_taptostarttwointer);
                            entry.setFbExitYesInter(fb_exityesinter);


                            // The entry is complete after this call and goes into the list once
                            // the item-0 check below has run.
                            entry.setPrivacyPolicy(privacypolicy);

                            // The first entry supplies the global ad ids.
                            if (i == 0) {
                                // With three items, AdConfig holds item 0's ids while
                                // xnsvideo_data holds all three entries. Ids from items 1 and 2
                                // are reachable only through their entries.
                                AdConfig.ADMOB_INTER_AD = interid;
                                AdConfig.ADMOB_BANNER_AD = bannerid;
                                AdConfig.ADMOB_NATIVE_AD = nativeid;
                                AdConfig.ADMOB_OPEN_AD = openadid;
                                AdConfig.PRIVACY_POLICY = privacypolicy;
                                AdConfig.STARTAPPAD = startappid;
                                // This flag is only ever set to true here. A later fetch that
                                // fails leaves it true, along with the ids from the last fetch
                                // that succeeded.
                                AdConfig.ADMOB_FETCH_IDS = true;
                            }
                            // Items are appended in array order, so list index i matches "data"
                            // index i.
                            xnsvideo_data.add(entry);

                        }
                        // Reached only after every item parsed. The null check covers
                        // fetchAdConfig being called directly without loadAds.
                        if (startAdListener != null) {
                            // For an empty "data" array this still runs, with an empty list.
                            startAdListener.onSuccess();
                        }
                    } else if (startAdListener != null) {
                        // Any "success" value other than 1 leaves both xnsvideo_data and AdConfig
                        // as they were before this reply.
                        startAdListener.onFailure();
                    }
                } catch (JSONException e) {
                    // Prints the parse error; the listener is then told of the failure.
                    e.printStackTrace();

                    if (startAdListener != null) {
                        // The listener gets onFailure whether the parse failed before the list was
                        // cleared or part-way through the items.
                        startAdListener.onFailure();
                    }
                }
            }

            // Called each time the client retries the request, before the retry has a result.
            @Override
            public void onRetry(int retryNo) {
                // The base class's retry handling runs before the listener hears of it.
                super.onRetry(retryNo);
                if (startAdListener != null) {
                    // Reported as a failure each time. A listener can therefore receive onFailure
                    // and later onSuccess for one fetch.
                    startAdListener.onFailure();
                }
            }
        });
    }


    /**
     * Runs before onCreate, while the base context is being attached.
     */
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Loads the secondary dex files here, so classes stored in them can be used from onCreate
        // onward.
        MultiDex.install(this);
    }


    /**
     * Passes configuration changes to the base class and keeps no state about them.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Defers to the base class and does not release xnsvideo_data or the client.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }


    /**
     * Does nothing at startup. No request is sent until loadAds or fetchAdConfig is called.
     */
    @Override
    public void onCreate() {
        // Base initialisation only. xnsvideo_data stays empty until a successful fetch.
        super.onCreate();
    }

}

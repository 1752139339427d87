// Stand-in for the Google Mobile Ads SDK (not served here): no network, no real ads. Results are
// reported on the main looper after the call returns.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    private FullScreenContentCallback fullScreenContentCallback;

    /** Loads for a non-empty ad unit id; an empty one fails to load. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        boolean filled = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                loadCallback.onAppOpenAdLoaded(new AppOpenAd());
            } else {
                loadCallback.onAppOpenAdFailedToLoad(new LoadAdError("No ad for an empty ad unit id"));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /** Shows the ad: it is shown, and dismissed at once. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.a();
                fullScreenContentCallback.d();
            }
        });
    }

    public static class AppOpenAdLoadCallback {
        /** The ad failed to load. */
        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        }

        /** The ad was loaded. */
        public void onAppOpenAdLoaded(AppOpenAd ad) {
        }
    }
}

// Stand-in for the Facebook Audience Network SDK: no network, no real ads.
// Results are reported on the main looper after the call returns.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Loads with no listener, so nothing is reported. */
    public void loadAd() {
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    /** Loads for a non-empty placement id; an empty one is an error. */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        if (listener == null) {
            return;
        }
        InterstitialAdListener loadListener = listener;
        boolean filled = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                loadListener.onAdLoaded(this);
            } else {
                loadListener.onError(this, new AdError());
            }
        });
    }

    /** Shows the ad from any thread: it is displayed, and dismissed at once. */
    public void show() {
        InterstitialAdListener showListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            showListener.onInterstitialDisplayed(this);
            showListener.onInterstitialDismissed(this);
        });
    }

    public static class InterstitialLoadAdConfig {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }
    }
}

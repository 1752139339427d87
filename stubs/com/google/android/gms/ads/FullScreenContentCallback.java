// Stand-in for the Google Mobile Ads SDK (not served here): no network, no real ads.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    /** The ad was shown. */
    public void a() {
    }

    /** The ad was dismissed. */
    public void d() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}

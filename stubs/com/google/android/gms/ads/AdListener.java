// Stand-in for the Google Mobile Ads SDK (not served here): no network, no real ads.
package com.google.android.gms.ads;

public class AdListener {
    /** The ad was closed. */
    public void A() {
    }

    public void F() {
    }

    /** The ad was loaded. */
    public void G() {
    }

    /** The ad was opened. */
    public void K() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

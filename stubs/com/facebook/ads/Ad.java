// Stand-in for the Facebook Audience Network SDK: no network, no real ads.
package com.facebook.ads;

public interface Ad {
}

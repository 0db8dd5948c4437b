/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.ads;

/** An interstitial ad request. */
public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}

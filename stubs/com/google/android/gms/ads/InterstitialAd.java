/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never loads: a request is only recorded, and show does nothing. */
public class InterstitialAd {
    private AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoaded() {
        // Always false here; the SDK returns true once an ad has loaded.
        return false;
    }

    public void show() {
    }

    /** Never called back: an ad that never loads is never shown or closed. */
    public void setAdListener(AdListener listener) {
    }
}

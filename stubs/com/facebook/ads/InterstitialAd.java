/* Stand-in for the Facebook Audience Network SDK (not served by any registry here): no ad ever loads. */
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad that never loads, so it is never shown. */
public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    /**
     * Always false here; the real SDK returns true once an ad has loaded.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}

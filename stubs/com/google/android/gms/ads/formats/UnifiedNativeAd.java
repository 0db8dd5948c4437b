/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/** A loaded native ad. Every request answers "no fill", so no instance is ever made. */
public interface UnifiedNativeAd {

    interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    String getHeadline();

    String getBody();

    String getCallToAction();

    String getPrice();

    String getStore();

    Double getStarRating();

    String getAdvertiser();

    VideoController getVideoController();

    void destroy();
}

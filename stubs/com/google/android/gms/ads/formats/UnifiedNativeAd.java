/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.ads.formats;

import c.d.b.c.a.r;

/**
 * A loaded native ad. Every request answers "no fill", so no instance is ever made; the default
 * methods give its members under the obfuscated names the callers also use.
 */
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

    /** Typed r (the obfuscated name) so callers of either name can take it. */
    r getVideoController();

    void destroy();

    default void a() {
        destroy();
    }

    default String b() {
        return getAdvertiser();
    }

    default String c() {
        return getBody();
    }

    default String d() {
        return getCallToAction();
    }

    default String e() {
        return getHeadline();
    }

    default String f() {
        return getPrice();
    }

    default Double g() {
        return getStarRating();
    }

    default String h() {
        return getStore();
    }

    default r i() {
        return getVideoController();
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): formats.UnifiedNativeAd under its obfuscated name. */
package c.d.b.c.a.u;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public interface k extends UnifiedNativeAd {

    /** The loaded-ad callback: d(k) is onUnifiedNativeAdLoaded. */
    interface a_2 extends UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        void d(k ad);

        @Override
        default void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
            d((k) ad);
        }
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Hands the loaded-ad callback to a native ad loader; no ad loads, so it is never called. */
public class NativeAdLoaderCallbackWrapper {

    public NativeAdLoaderCallbackWrapper(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Builds a native ad loader for an ad unit. */
public class NativeAdLoaderBuilder {

    public NativeAdLoaderBuilder(AdConfig config, Context context, String adUnitId, AdFormatHolder formats) {
    }

    public UnifiedNativeAdLoader build(Context context, boolean flag) {
        return new UnifiedNativeAdLoader();
    }
}

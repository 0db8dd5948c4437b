/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;

/** Hands the native ad options to a native ad loader. */
public class NativeAdOptionsParcel {

    public NativeAdOptionsParcel(NativeAdOptions options) {
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.UnifiedNativeAdLoader;

/** A built native ad loader: its context and the loader that takes the requests. */
public class AdLoader {
    public final Context context;
    public final UnifiedNativeAdLoader delegate;

    public AdLoader(Context context, UnifiedNativeAdLoader delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}

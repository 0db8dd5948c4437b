/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** The loaded native ad's type; never made, since every request answers "no fill". */
public abstract class NativeAdImpl implements UnifiedNativeAd {
    /** The ad's icon, or null. */
    public Image icon;

    public static class Image {
        public Drawable image;
    }
}

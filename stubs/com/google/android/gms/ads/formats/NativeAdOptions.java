/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/** Options of a native ad request. */
public class NativeAdOptions {

    public static class Builder {
        /** The video options (d is the obfuscated name). */
        public VideoOptions d;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            d = videoOptions;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.ads;

/** Video options of a native ad request. */
public class VideoOptions {

    public static class Builder {
        /**
         * Ignored here; the SDK keeps the muted setting.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

/* Stand-in for the Facebook Audience Network SDK (not served by any registry here): no ad ever loads. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/** A native ad: every load is answered with onError on the main looper, so it has no assets. */
public abstract class NativeAdBase implements Ad {

    public enum MediaCacheFlag { ALL }

    /** The load settings, built in a chain: buildLoadAdConfig().withAdListener(l).build(). */
    public static class NativeLoadAdConfig {
        NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignored here; the real SDK uses it to choose which media to cache.
         */
        public NativeLoadAdConfig withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }

    public NativeAdBase(Context context, String placementId) {
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        // Always calls onError with "No fill"; the real SDK requests an ad and can call
        // onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() -> config.listener.onError(this, new AdError("No fill")));
    }

    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public void destroy() {
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }
}

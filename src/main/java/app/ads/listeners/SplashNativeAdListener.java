/*
 * Native ad callback for the splash screen. When the ad loads, it renders the activity's
 * fbNativeAd with the SDK's template view and appends that view to the fbNative container. Errors
 * and the other events are ignored.
 */
package app.ads.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drabenix.wa.status.saver.activities.ui.AdSplashActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.techify.wa.status.downloader.media.R;

public class SplashNativeAdListener implements NativeAdListener {
    public final AdSplashActivity activity;

    public SplashNativeAdListener(AdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // It renders the ad stored on the activity, not the ad argument, so fbNativeAd must be
            // set before loading starts.
            View adView = NativeAdView.render(activity, activity.fbNativeAd);
            LinearLayout nativeAdContainer = activity.findViewById(R.id.fbNative);
            // Width fills the parent and height is fixed at 800, in pixels. Any exception, such as
            // a missing container, is printed and the slot stays empty.
            nativeAdContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

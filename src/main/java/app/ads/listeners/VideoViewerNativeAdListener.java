/*
 * Native ad callback for the video viewer. On load, it renders the activity's fbNativeAd with the
 * SDK template and appends it to the facebookNative container at a height of 250. On error, it
 * logs the error message at debug level.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drabenix.wa.status.saver.activities.ui.AdVideoViewerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.techify.wa.status.downloader.media.R;

public class VideoViewerNativeAdListener implements NativeAdListener {
    public final AdVideoViewerActivity activity;

    public VideoViewerNativeAdListener(AdVideoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Nothing is hidden on error, so the container keeps its place in the layout.
        Log.d("rowan", adError.getErrorMessage());

    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // It renders the ad stored on the activity rather than the ad argument, so fbNativeAd
            // must be set before loading.
            View adView = NativeAdView.render(activity, activity.fbNativeAd);
            LinearLayout nativeAdContainer = activity.findViewById(R.id.facebookNative);
            // Width fills the parent and height is fixed at 250 pixels; any exception, such as a
            // missing container, is printed and the screen keeps running without the ad.
            nativeAdContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 250));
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

/*
 * Native ad listener for the picture viewer screen. When the ad loads, it renders the activity's
 * nativeAd field into the facebookNative container. Errors are logged at debug level, and clicks,
 * impressions and media downloads are ignored.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drabenix.wa.status.saver.activities.ui.AdPictureViewerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.techify.wa.status.downloader.media.R;

public class PictureViewerNativeAdListener implements NativeAdListener {
  public final AdPictureViewerActivity activity;

  public PictureViewerNativeAdListener(AdPictureViewerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdClicked(Ad ad) {

  }

  @Override
  public void onLoggingImpression(Ad ad) {

  }

  @Override
  public void onAdLoaded(Ad ad) {
    try {
        // Renders the activity's nativeAd field rather than the callback argument, so it depends
        // on the activity holding the ad this listener was attached to. Any exception is printed
        // and swallowed, leaving the screen without an ad.
        View adView = NativeAdView.render(activity, activity.nativeAd);
        // The rendered view is added at the container's full width with a fixed height of 250
        // pixels, which is not scaled for screen density.
        LinearLayout nativeAdContainer = activity.findViewById(R.id.facebookNative);
        // Add the Ad view into the ad container.
      nativeAdContainer.addView(adView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,250));
      } catch (Exception e) {
          e.printStackTrace();
    }
  }

  @Override
  public void onMediaDownloaded(Ad ad) {

  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // Only the error message is logged; the container is left as it was.
    Log.d("robin", adError.getErrorMessage());
  }
}

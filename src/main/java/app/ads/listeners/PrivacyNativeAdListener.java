/*
 * Native ad listener for the privacy screen. When the ad loads, it renders the activity's nativeAd
 * field into the fbNative container. Clicks, impressions, media downloads and errors are all
 * ignored, so a failed ad leaves the container empty.
 */
package app.ads.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drabenix.wa.status.saver.activities.ui.AdPrivacyActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.techify.wa.status.downloader.media.R;

public class PrivacyNativeAdListener implements NativeAdListener {
  public final AdPrivacyActivity activity;

  public PrivacyNativeAdListener(AdPrivacyActivity activity) {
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
        // Renders the activity's nativeAd field, not the callback's ad argument. Any exception is
        // printed, and the screen stays without an ad.
        View adView = NativeAdView.render(activity, activity.nativeAd);
        // The ad is added at full width with a fixed height of 800 pixels, which is not
        // density-scaled.
        LinearLayout nativeAdContainer = activity.findViewById(R.id.fbNative);
        // Add the Ad view into the ad container.
      nativeAdContainer.addView(adView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,800));
      } catch (Exception e) {
          e.printStackTrace();
    }
  }

  @Override
  public void onMediaDownloaded(Ad ad) {

  }

  @Override
  public void onError(Ad ad, AdError adError) {

  }
}

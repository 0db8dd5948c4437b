/*
 * Native ad listener for the status images screen. It passes the loaded banner to showBannerAd
 * only when it matches the ad the activity currently holds. On an error, it collapses the banner
 * container.
 */
package app.ads.listeners;

import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdWhatsAppImagesActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class WhatsAppImagesNativeAdListener implements NativeAdListener {
  public final AdWhatsAppImagesActivity activity;

  public WhatsAppImagesNativeAdListener(AdWhatsAppImagesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdClicked(Ad ad) {

  }

  @Override
  public void onLoggingImpression(Ad ad) {

  }

  @Override
  public void onMediaDownloaded(Ad ad) {

  }

  @Override public void onAdLoaded(Ad ad) {
    try {
      // Only show the ad this activity is currently waiting for.
      if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
        return;
      }
      // Exceptions thrown while showing the banner are caught and dropped, so the screen keeps
      // working without the ad.
      AdWhatsAppImagesActivity.showBannerAd(activity, activity.nativeBannerAd);
    } catch (Exception ignored) {
    }
  }

  @Override public void onError(Ad ad, AdError adError) {
    // Setting GONE lets the rest of the layout take the space that the failed banner would have
    // used.
    activity.nativeAdContainer.setVisibility(View.GONE);
  }
}

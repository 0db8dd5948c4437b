/*
 * Renders each loaded native ad into the activity's ad placeholder. On load, it destroys the ad
 * held in the activity's nativeAd field and stores the new one there. It then inflates a fresh ad
 * view and registers every asset view with it, filling each asset or hiding it when it is absent,
 * and finally binds the ad to the view. Video ads get a lifecycle callback that re-enables the
 * refresh button when playback ends, while ads without video re-enable it at once. The
 * placeholder's old children are removed only after the new view is fully built.
 */
package app.ads.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import c.d.b.c.e.a.a5;

import com.drabenix.wa.status.saver.activities.ui.AdAppUsageActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.techify.wa.status.downloader.media.R;

import java.util.Locale;

public class AppUsageUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
      public final AdAppUsageActivity activity;

      public AppUsageUnifiedAdListener(AdAppUsageActivity activity) {
          this.activity = activity;
      }

      @Override
      public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
          // Destroy the previously shown ad before replacing it.
          if (activity.nativeAd != null) {
              activity.nativeAd.destroy();
          }
          // The activity keeps this reference so the next load can destroy it. It is stored before
          // the view is built, so the reference is current even if later rendering steps throw.
          activity.nativeAd = unifiedNativeAd;
          FrameLayout frameLayout =
                  activity.findViewById(R.id.fl_adplaceholder);

          // With a null parent the inflated view is not attached here; it joins the layout only
          // through addView at the end of this method.
          UnifiedNativeAdView adView =
                  (UnifiedNativeAdView)
                          activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

          // Sets the text, images and the native ad into the ad view.
          adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
          // Every asset view is registered before setNativeAd is called further down, so the ad
          // view knows all of its views when the ad is bound.
          adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
          adView.setBodyView(adView.findViewById(R.id.ad_body));
          adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
          adView.setIconView(adView.findViewById(R.id.ad_app_icon));
          adView.setPriceView(adView.findViewById(R.id.ad_price));
          adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
          adView.setStoreView(adView.findViewById(R.id.ad_store));
          adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
          ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

          // Missing text assets are made INVISIBLE rather than GONE, so they keep their space and
          // the layout does not shift from one ad to the next.
          if (unifiedNativeAd.getBody() == null) {
              adView.getBodyView().setVisibility(View.INVISIBLE);
          } else {
              adView.getBodyView().setVisibility(View.VISIBLE);
              ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
          }
          if (unifiedNativeAd.getCallToAction() == null) {
              adView.getCallToActionView().setVisibility(View.INVISIBLE);
          } else {
              adView.getCallToActionView().setVisibility(View.VISIBLE);
              ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
          }
          // The icon is read through the a5 cast. When its c_4 field is null, the icon view
          // becomes GONE and takes no space, unlike the other absent assets, which stay INVISIBLE.
          a5 adImpl = (a5) unifiedNativeAd;
          if (adImpl.c_4 == null) {
              adView.getIconView().setVisibility(View.GONE);
          } else {
              ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c_4.b);
              adView.getIconView().setVisibility(View.VISIBLE);
          }
          if (unifiedNativeAd.getPrice() == null) {
              adView.getPriceView().setVisibility(View.INVISIBLE);
          } else {
              adView.getPriceView().setVisibility(View.VISIBLE);
              ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
          }
          if (unifiedNativeAd.getStore() == null) {
              adView.getStoreView().setVisibility(View.INVISIBLE);
          } else {
              adView.getStoreView().setVisibility(View.VISIBLE);
              ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
          }
          // getStarRating gives a Double, which is converted to float for the RatingBar; for
          // example, 4.5 becomes 4.5f.
          if (unifiedNativeAd.getStarRating() == null) {
              adView.getStarRatingView().setVisibility(View.INVISIBLE);
          } else {
              ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
              adView.getStarRatingView().setVisibility(View.VISIBLE);
          }
          if (unifiedNativeAd.getAdvertiser() == null) {
              adView.getAdvertiserView().setVisibility(View.INVISIBLE);
          } else {
              ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
              adView.getAdvertiserView().setVisibility(View.VISIBLE);
          }
          // Called only after all asset views are filled, so the registered views already show the
          // final content.
          adView.setNativeAd(unifiedNativeAd);

          VideoController vc = unifiedNativeAd.getVideoController();

          // Updates the UI to say whether or not this ad has a video asset.
          if (vc.hasVideoContent()) {
              // The aspect ratio is printed with two decimals in the default locale. For example,
              // 1.7777 yields "a 1.78:1 video asset", or "1,78:1" where the locale uses a comma
              // separator.
              activity.statusText.setText(
                      String.format(
                              Locale.getDefault(),
                              "Video status: Ad contains a %.2f:1 video asset.",
                              vc.getAspectRatio()));

              // Re-enables the refresh button when playback ends.
              vc.setVideoLifecycleCallbacks(new AppUsageVideoEndListener(activity));
          } else {
              // Without video content nothing will call onVideoEnd, so the refresh button is
              // re-enabled here instead.
              activity.statusText.setText("Video status: Ad does not contain a video asset.");
              activity.refreshButton.setEnabled(true);
          }
          // Clearing first means the placeholder holds only the latest ad view and never stacks
          // old ones.
          frameLayout.removeAllViews();
          frameLayout.addView(adView);
      }
}

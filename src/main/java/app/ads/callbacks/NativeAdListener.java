/*
 * Turns a loaded Google unified native ad into an inflated ad_unified view, then swaps that view
 * into the activity's fl_adplaceholder. AdViewHelper registers the asset views and fills the
 * headline, icon and rating slots; showText fills or hides the text slots. The activity, refresh
 * button and status text are fixed at construction. videoEndListener is the only part that can
 * change and may be replaced before an ad arrives. The video check decides when refresh comes
 * back: at once for an ad without video, or from onVideoEnd for a video ad.
 */
package app.ads.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.helpers.AdViewHelper;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.techify.wa.status.downloader.media.R;

import java.util.Locale;

/**
 * Shows a loaded native ad in the screen's fl_adplaceholder and its video status, as the other
 * screens do: refresh is enabled again at once without a video, or when the video ends.
 */
public class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Activity activity;
    public final Button refreshButton;
    public final TextView statusView;
    /** Told when the ad's video ends; by default it enables refresh and says so in the status. */
    public VideoController.VideoLifecycleCallbacks videoEndListener = new VideoController.VideoLifecycleCallbacks() {
        @Override
        public void onVideoEnd() {
            refreshButton.setEnabled(true);
            statusView.setText("Video status: Video playback has ended.");
        }
    };

    public NativeAdListener(Activity activity, Button refreshButton, TextView statusView) {
        this.activity = activity;
        this.refreshButton = refreshButton;
        this.statusView = statusView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Inflated without a parent, so the view is not attached anywhere until the last step adds
        // it to the placeholder.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        AdViewHelper.setMediaAndTextViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline,
                R.id.ad_body, R.id.ad_call_to_action);
        AdViewHelper.setOptionalViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        // This pair registers the advertiser view, writes the ad's headline into the view
        // findAdvertiserView returns (the headline view), and returns the ad's body for the next
        // step.
        String body = AdViewHelper.setAdvertiserIfPresent(nativeAd,
                (TextView) AdViewHelper.findAdvertiserView(adView, R.id.ad_advertiser));
        // The body returned just above and the optional slots registered by setOptionalViews are
        // all read back through the ad view's getters, so those registrations must come first.
        showText(adView.getBodyView(), body);
        showText(adView.getCallToActionView(), nativeAd.getCallToAction());
        showText(adView.getPriceView(), nativeAd.getPrice());
        showText(adView.getStoreView(), nativeAd.getStore());
        showText(adView.getAdvertiserView(), nativeAd.getAdvertiser());
        // The icon is read from a NativeAdImpl field, so the ad passed in must be that class; any
        // other UnifiedNativeAd would throw ClassCastException here.
        NativeAdImpl.Image icon = ((NativeAdImpl) nativeAd).icon;
        // A missing icon collapses its view with GONE, unlike the text slots and star rating,
        // which keep their space with INVISIBLE.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            AdViewHelper.setIconImage((ImageView) adView.getIconView(), icon.image, adView, View.VISIBLE);
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.setStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        // Called only once every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();
        // For a video ad the refresh button is left as it is until videoEndListener fires.
        // Example: an aspect ratio of 1.7777 prints as "1.78:1".
        if (vc.hasVideoContent()) {
            statusView.setText(String.format(Locale.getDefault(),
                    "Video status: Ad contains a %.2f:1 video asset.", vc.getAspectRatio()));
            vc.setVideoLifecycleCallbacks(videoEndListener);
        } else {
            statusView.setText("Video status: Ad does not contain a video asset.");
            refreshButton.setEnabled(true);
        }
        // The placeholder is looked up on the activity passed in, so that activity's layout must
        // contain fl_adplaceholder. removeAllViews drops any earlier ad, so only the newest one
        // shows.
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    /** Shows the text in the view, or hides the view (keeping its space) when there is none. */
    private static void showText(View view, String text) {
        // Only null counts as absent. Any non-null text, even a blank one, makes the view VISIBLE.
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}

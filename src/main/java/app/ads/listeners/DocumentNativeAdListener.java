/*
 * Native banner ad callback for the document screen. It collapses the activity's ad container when
 * a load fails. On a successful load it passes the activity's banner to the activity's static
 * display method.
 */
package app.ads.listeners;

import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdWhatsAppDocumentActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class DocumentNativeAdListener implements NativeAdListener {
    public final AdWhatsAppDocumentActivity activity;

    public DocumentNativeAdListener(AdWhatsAppDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Any load error sets the slot to GONE, so the empty container no longer takes layout
        // space.
        activity.nativeAdLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Exceptions from the display call are swallowed, so a render failure leaves the ad
        // unshown instead of crashing the screen.
        try {
            // only show the banner this listener was registered for
            if (activity.nativeBannerAd != null && activity.nativeBannerAd == ad) {
                AdWhatsAppDocumentActivity.showNativeBannerAd(activity, activity.nativeBannerAd);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

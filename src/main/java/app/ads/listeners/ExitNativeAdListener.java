/*
 * Handles a native ad load for a dialog. It destroys the activity's previous ad and stores the new
 * one in AdMainActivity.nativeAd. It then fills a fresh ad_unified view through
 * AdMainActivity.populateAdView and places it in the dialog. Because nativeAd is a shared activity
 * field, other code reading it sees the newest ad as soon as this callback runs.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.widget.FrameLayout;

import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.techify.wa.status.downloader.media.R;

/**
 * Puts a newly loaded native ad into the dialog's placeholder and keeps it on the activity.
 */
public class ExitNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AdMainActivity activity;
    public final Dialog dialog;

    public ExitNativeAdListener(AdMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // release the previously shown ad before keeping the new one
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        // The activity holds only one native ad at a time; the one it replaces is released just
        // above.
        activity.nativeAd = unifiedNativeAd;

        // Looked up among the dialog's own views rather than the activity's.
        FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder_dialog);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // The view is filled before the placeholder check, so population happens whether or not it
        // is shown.
        AdMainActivity.populateAdView(activity, unifiedNativeAd, adView);

        // If the dialog has no placeholder, the ad is still populated and kept but never shown.
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }
    }
}

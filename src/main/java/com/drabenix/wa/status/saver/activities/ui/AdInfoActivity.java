/*
 * Shows an info screen with a native ad and three buttons: launch an installed app by package
 * name, open a privacy-policy web page, or go to AdAppUsageActivity, behind an interstitial when
 * one is ready. onCreate starts loading the interstitial, finds the refresh controls and calls
 * loadNativeAd. loadNativeAd builds a loader from the shared AdConfig, attaches a callback, video
 * options and a failure listener, and sends one request; the callback replaces the ad in the
 * nativeAd field and shows it through populateUnifiedNativeAdView. Refresh is disabled while a
 * request runs and enabled again on failure or for an ad without video. onDestroy frees the last
 * ad kept.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.InfoClickListener;
import app.ads.listeners.InfoVideoEndListener;

import app.helpers.AdViewHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.internal.AdLog;
import com.google.android.gms.internal.ads.AdConfig;
import com.google.android.gms.internal.ads.AdFormatHolder;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdRequestBuilder;
import com.google.android.gms.internal.ads.AdRequestHelper;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.MobileAdsSettings;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.NativeAdLoaderBuilder;
import com.google.android.gms.internal.ads.NativeAdLoaderCallbackWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.UnifiedNativeAdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.techify.wa.status.downloader.media.R;

import java.util.Locale;

public class AdInfoActivity extends AppCompatActivity {

    /** The interstitial ad. */
    public InterstitialAd interstitialAd;
    /** The native ad. */
    public UnifiedNativeAd nativeAd;

    /** The video status. */
    public TextView videoStatusView;

    /** The refresh button. */
    public Button refreshButton;

    /** The start muted check box. */
    public CheckBox startMutedCheckBox;
    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // Loading starts at creation so an ad may already be ready when the usage button is
        // tapped.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));


        refreshButton = findViewById(R.id.btn_refresh);
        startMutedCheckBox = findViewById(R.id.cb_start_muted);
        videoStatusView = findViewById(R.id.tv_video_status);

        // The listener gets this activity, so it can reach the public fields and loadNativeAd.
        refreshButton.setOnClickListener(new InfoClickListener(this));

        // The refresh views must be found before this call, since loadNativeAd uses them right
        // away.
        loadNativeAd();



    }

    /**
     * Each call builds a new loader and sends one request; the ad that arrives replaces the one on
     * screen.
     */
    public final void loadNativeAd() {




        // Refresh stays disabled until this load fails or an ad without video is shown.
        refreshButton.setEnabled(false);

        String adString = getString(R.string.admob_native);

        Preconditions.checkNotNull(this, "context cannot be null");
        // fetch the shared AdConfig
        AdConfig mAdConfig = MobileAdsSettings.instance.adConfig;
        AdFormatHolder adFormatHolder = AdViewHelper.createFormatHolder(mAdConfig);


        NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(
                mAdConfig,
                this,
                adString,
                adFormatHolder);
        // The cast throws ClassCastException if build returns a loader of another type.
        UnifiedNativeAdLoader adLoader = (UnifiedNativeAdLoader) builder.build(this, false);

        // Runs when an ad arrives and keeps it in the field so onDestroy can free it.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
                listener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Destroy the previous ad before keeping the new one.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent; it is attached only when added to the frame.
                UnifiedNativeAdView adView =
                        (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);

                // This method sets the text, images and the native ad, etc into the ad
                // view.
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing the frame first leaves only one ad view after a refresh.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };


        // Each RemoteException is logged and the next step still runs, so the request is still
        // sent.
        try {
            adLoader.setNativeAdLoaderCallback(new NativeAdLoaderCallbackWrapper(
                    listener));
        } catch (RemoteException remoteException) {
            AdLog.error("Failed to add google native ad listener", remoteException);
        }
        // Muting is read from the checkbox when this load starts, so a refresh uses the box's
        // current state.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(startMutedCheckBox.isChecked())
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        try {
            adLoader.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            AdLog.error("Failed to specify native ad options", e);
        }

        try {
            // Only a failed load re-enables refresh; a loaded ad is handled in
            // populateUnifiedNativeAdView.
            adLoader.setAdListener(new AdListenerWrapper(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    refreshButton.setEnabled(true);
                }
            }));
        } catch (RemoteException remoteException) {
            AdLog.error("Failed to set AdListener.", remoteException);
        }
        // Stays null when building fails, and then no request is sent.
        AdLoader currentAdLoader = null;
        try {
            currentAdLoader = new AdLoader(this, adLoader.build());
        } catch (RemoteException remoteException) {
            AdLog.warn("Failed to build AdLoader.", remoteException);
        }

        // start loading ads here
        AdRequestBuilder builder2 = new AdRequestBuilder();
        // The helper builds the request from the builder's testDevices collection, a fixed string
        // and the builder itself.
        final AdRequestParcel adRequest = AdViewHelper.createRequest(builder2.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", builder2);

        try {
            // The request is turned into a parcel with the loader's context and passed straight to
            // the loader's delegate.
            if (currentAdLoader != null) currentAdLoader.delegate.loadAd(AdRequestHelper.toParcel(currentAdLoader.context, adRequest));
        } catch (RemoteException remoteException) {
            AdLog.warn("Failed to load ad.", remoteException);
        }

        // Cleared right after the request; populateUnifiedNativeAdView writes the new status.
        videoStatusView.setText("");
    }

    /**
     * Fills each asset view of the inflated layout from the ad, hiding views whose asset is
     * missing, then attaches the ad and updates the video status.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set up the media view.
        AdViewHelper.setMediaAndTextViews(adView, (MediaView) adView.findViewById(R.id.ad_media),R.id.ad_headline,R.id.ad_body,R.id.ad_call_to_action);
        // Registers the icon, price, stars and store views so the getters below can return them.
        AdViewHelper.setOptionalViews(adView,R.id.ad_app_icon,R.id.ad_price,R.id.ad_stars,R.id.ad_store);

        View advertiserView = AdViewHelper.findAdvertiserView(adView,R.id.ad_advertiser);
        // The body view is hidden when setAdvertiserIfPresent returns null; otherwise the body
        // text is set from getBody.
        if (AdViewHelper.setAdvertiserIfPresent(nativeAd, (TextView) advertiserView) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            TextView bodyTextView = (TextView) AdViewHelper.getBodyTextView(adView, 0);
            bodyTextView.setText(nativeAd.getBody());
        }

        // Missing assets use INVISIBLE, which keeps their space in the layout; only the icon uses
        // GONE, which removes it.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            Button callToActionButton = (Button) AdViewHelper.getCallToActionButton(adView, 0);
            callToActionButton.setText(nativeAd.getCallToAction());
        }

        // The icon is read from the NativeAdImpl field directly, so this cast throws
        // ClassCastException for any other ad class.
        if (((NativeAdImpl) nativeAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ImageView iconView = (ImageView) adView.getIconView();
            AdViewHelper.setIconImage(iconView, ((NativeAdImpl) nativeAd).icon.image, adView, 0);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            TextView priceTextView = (TextView) AdViewHelper.getPriceTextView(adView, 0);
            priceTextView.setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            TextView storeTextView = (TextView) AdViewHelper.getStoreTextView(adView, 0);
            storeTextView.setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBar starRatingView = (RatingBar) adView.getStarRatingView();
            AdViewHelper.setStarRating(nativeAd, starRatingView, adView, 0);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            TextView advertiserTextView = (TextView) adView.getAdvertiserView();
            AdViewHelper.setAdvertiserTextView(nativeAd, advertiserTextView,adView,0);
        }

        // Attach the native ad to the populated view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // Updates the UI to say whether or not this ad has a video asset.
        if (vc.hasVideoContent()) {
            // Example: an aspect ratio of 1.3333 prints as "1.33:1"; locales that use a comma give
            // "1,33:1".
            videoStatusView.setText(
                    String.format(
                            Locale.getDefault(),
                            "Video status: Ad contains a %.2f:1 video asset.",
                            vc.getAspectRatio()));

            // Register callbacks for the video lifecycle.
            vc.setVideoLifecycleCallbacks(new InfoVideoEndListener(this));
        } else {
            videoStatusView.setText("Video status: Ad does not contain a video asset.");
            // With no video there is no playback to wait for, so refresh is enabled at once.
            refreshButton.setEnabled(true);
        }
    }

    /** Called when leaving the activity. */
    @Override
    public void onDestroy() {
        // Frees the last ad kept by the load callback; null means no ad ever arrived.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Chooses the action from the id of the tapped view; ids not listed do nothing.
     */
    public void onClick(View v) {

        Intent intent = null;

        switch (v.getId()) {
            case R.id.btn_check_status:

                try
                {
                    // getLaunchIntentForPackage returns null when the package has no launch
                    // activity or is not installed; any exception from starting is only printed,
                    // so the tap then has no visible effect.
                    intent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                    startActivity(intent);
                }
                catch (Exception e) {
                        e.printStackTrace();
                    }
                break;

            case R.id.btn_privacy_policy:

                // ACTION_VIEW with a web URI lets the system open a browser on the policy page.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy-policy.example/"));
                startActivity(intent);
                break;

            case R.id.btn_use_Of_app:

                // If an ad is ready it is shown, and closing it reloads a fresh ad and then opens
                // the usage screen; otherwise the usage screen opens at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
                                startActivity(new Intent(AdInfoActivity.this, AdAppUsageActivity.class));
                            }
                        });
                    } else {
                       startActivity(new Intent(this, AdAppUsageActivity.class));
                    }
                    break;


        }


    }
}

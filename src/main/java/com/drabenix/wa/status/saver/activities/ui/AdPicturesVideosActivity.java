package com.drabenix.wa.status.saver.activities.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.PicturesVideosClickListener;
import app.ads.listeners.PicturesVideosVideoEndListener;
import app.ads.listeners.PicturesVideosVideoEventListener;
import app.helpers.AdViewHelper;
import com.google.android.gms.ads.MobileAds;
import c.d.b.b.m1.e_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import c.d.b.c.a.w.a_2;
import c.d.b.c.e.a.a5;
import c.d.b.c.e.a.an2;
import c.d.b.c.e.a.dn2;
import c.d.b.c.e.a.gl2;
import c.d.b.c.e.a.hk2;
import c.d.b.c.e.a.i5;
import c.d.b.c.e.a.nj2;
import c.d.b.c.e.a.nk2;
import c.d.b.c.e.a.o2;
import c.d.b.c.e.a.sk2;
import c.d.b.c.e.a.ta;
import c.d.b.c.e.a.vj2;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.techify.wa.status.downloader.media.R;

import java.util.Locale;
import java.util.Objects;

/**
 * Shows two entry buttons, each behind an interstitial, and a native ad in fl_adplaceholder that
 * the refresh button can reload.
 */
public class AdPicturesVideosActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public static final int DEFAULT_VALUE = 0;
    // Needs to store the most recent UnifiedNativeAd, in order to destroy it when the activity is
    // destroyed.
    public UnifiedNativeAd nativeAd;
    // Determines whether the media should start muted.
    public CheckBox mutedCheckBox;

    public Button refreshButton;

    /**
     * Both buttons work the same way. When isLoaded() is true, the next screen starts from the listener's
     * onAdClosed(); otherwise it starts at once. Either path requests a fresh interstitial, so a later tap
     * has one to use.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_status_images:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // The listener is set after show() and replaces any listener set by an earlier
                    // tap, so onAdClosed() starts only the most recently chosen screen.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
                            startActivity(new Intent(AdPicturesVideosActivity.this, AdPicturesActivity.class));
                        }
                    });

                }else {
                    interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
                    startActivity(new Intent(this, AdPicturesActivity.class));
                }
                break;
            case R.id.btn_status_videos:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
                            startActivity(new Intent(AdPicturesVideosActivity.this, AdVideosActivity.class));
                        }
                    });
                } else {
                    interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
                    startActivity(new Intent(this, AdVideosActivity.class));
                }
                break;

            // Any other view id only logs; no screen is started.
            default:
                Log.e("TAG","No select any option");
        }

    }

    public TextView videoStatusView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pictures_videos_ad);
        // onClick uses interstitialAd without a null check, so it must be created here before any
        // click can arrive.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
        MobileAds.initialize(this, new PicturesVideosVideoEventListener(this));

        // These lookups must come before loadNativeAd(), which disables refreshButton and reads
        // mutedCheckBox.
        refreshButton = findViewById(R.id.btn_refresh);
        mutedCheckBox = findViewById(R.id.cb_start_muted);
        videoStatusView = findViewById(R.id.tv_video_status);

        refreshButton.setOnClickListener(new PicturesVideosClickListener(this));
        loadNativeAd();
    }

    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given
     * {@link UnifiedNativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    // This method sets the text, images and the native ad, etc into the ad
    // view.
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view and the other ad asset views.
        AdViewHelper.setMediaAndTextViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline,
                R.id.ad_body, R.id.ad_call_to_action);
        AdViewHelper.setOptionalViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

        // The title and media are always provided by the ad, but the other assets might not be.
        if (AdViewHelper.setAdvertiserIfPresent(nativeAd,
                (TextView) AdViewHelper.findAdvertiserView(adView, R.id.ad_advertiser)) == null) {
            // INVISIBLE rather than GONE, so a hidden body still takes up its layout space.
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdViewHelper.getBodyTextView(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdViewHelper.getCallToActionButton(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        // The icon is read through this cast, so any ad passed in must be an a5 or a
        // ClassCastException is thrown.
        a5 nativeAdImpl = (a5) nativeAd;
        if (nativeAdImpl.c_4 == null) {
            // Unlike the other optional assets, a missing icon uses GONE and frees its space.
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            AdViewHelper.setIconImage((ImageView) adView.getIconView(), nativeAdImpl.c_4.b, adView, View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdViewHelper.getPriceTextView(adView, View.VISIBLE)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdViewHelper.getStoreTextView(adView, View.VISIBLE)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.setStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.setAdvertiserTextView(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController vc = nativeAd.getVideoController();
        // Updates the UI to say whether or not this ad has a video asset.
        if (vc.hasVideoContent()) {
            // The ratio is shown with two decimals in the default locale. For example, 1.7777
            // reads "a 1.78:1 video asset", and some locales use a comma instead of the point.
            videoStatusView.setText(
                    String.format(
                            Locale.getDefault(),
                            "Video status: Ad contains a %.2f:1 video asset.",
                            vc.getAspectRatio()));

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new PicturesVideosVideoEndListener(this));

        } else {
            // Only the no-video path re-enables refreshButton here. With video, this method leaves
            // it disabled.
            videoStatusView.setText("Video status: Ad does not contain a video asset.");
            refreshButton.setEnabled(true);
        }
    }

    /**
     * Creates a request for a new native ad and calls the "populate" method when one is
     * successfully returned.
     */
    public final void loadNativeAd() {
        // Disable the next ad button until the current one is done loading.
        refreshButton.setEnabled(false);
        // Configure the loaded listener, the options and the failure listener, then build the
        // loader and send the request. Setup done after H5() would not apply to the built loader.
        String adUnitId = getString(R.string.admob_native);
        e_2.k(this, "context cannot be null");
        hk2 clientFactory = sk2.j.b;
        ta adapterCreator = AdViewHelper.createFormatHolder(clientFactory);
        gl2 loaderBuilder = (gl2) new nk2(clientFactory, this, adUnitId, adapterCreator).b(this, false);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                // The previous ad is released before the field is replaced, so only the latest ad
                // is held and onDestroy releases it.
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // With a null parent, layout attributes on the root of ad_unified are ignored; the
                // FrameLayout supplies default params on addView.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing first keeps exactly one ad view in the placeholder after each load.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };
        // Each RemoteException is only logged and setup continues, so that step stays unset while
        // the request is still sent.
        try {
            loaderBuilder.v5(new i5(loadedListener));
        } catch (RemoteException e) {
            a_2.w2("Failed to add google native ad listener", e);
        }

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // The checkbox is read once per request, so toggling it affects only the next load.
        videoOptionsBuilder.setStartMuted(mutedCheckBox.isChecked());
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();

        try {
            loaderBuilder.N2(new o2(adOptions));
        } catch (RemoteException e) {
            a_2.w2("Failed to specify native ad options", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Re-enabling on failure lets the user retry. Without this the button would stay
                // disabled after a failed load.
                refreshButton.setEnabled(true);

            }
        };
        try {
            loaderBuilder.Q4(new nj2(adListener));
        } catch (RemoteException e) {
            a_2.w2("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.H5());
        } catch (RemoteException e) {
            a_2.r2("Failed to build AdLoader.", e);
            adLoader = null;
        }

        dn2 requestBuilder = new dn2();
        an2 request = AdViewHelper.createRequest(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB",
                requestBuilder);
        try {
            if (adLoader != null) adLoader.delegate.loadAd(vj2.a(adLoader.context, request));
        } catch (RemoteException e) {
            a_2.r2("Failed to load ad.", e);
        }
        // The status is cleared as soon as the request is sent; populateUnifiedNativeAdView sets
        // it again when an ad arrives.
        videoStatusView.setText("");
    }


    @Override
    public void onDestroy() {
        // Releases the last loaded native ad, the same release step used in the loaded listener.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}

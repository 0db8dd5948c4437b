/*
 * Shows two buttons that open the saved-images and saved-videos screens, puts an AdMob
 * interstitial in front of either one when an ad is loaded, and fills a placeholder frame with a
 * native ad. onCreate creates the interstitial and starts its first load, initializes MobileAds,
 * binds the refresh button, the start-muted check box and the status text, and then calls
 * loadNativeAd. loadNativeAd attaches a loaded callback, video options and a failure listener to a
 * loader and then sends one request. The callbacks later fill the ad view and decide when refresh
 * is enabled again. The last ad kept in nativeAd is destroyed when it is replaced and in
 * onDestroy.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.content.Intent;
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

import app.ads.listeners.SavedStatusClickListener;
import app.ads.listeners.SavedStatusVideoEndListener;
import app.ads.listeners.SavedStatusVideoEventListener;
import app.helpers.AdViewHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import c.d.b.c.e.a.a5;
import c.d.b.c.e.a.an2;
import c.d.b.c.e.a.dn2;
import c.d.b.c.e.a.gl2;
import c.d.b.c.e.a.i5;
import c.d.b.c.e.a.nj2;
import c.d.b.c.e.a.nk2;
import c.d.b.c.e.a.o2;
import c.d.b.c.e.a.sk2;
import c.d.b.c.e.a.vj2;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.techify.wa.status.downloader.media.R;

import java.util.Locale;

public class AdSavedStatusActivity extends AppCompatActivity {

    /**
     * Latest native ad shown in the placeholder, null until the first load succeeds. Each new ad
     * replaces it, and the old one is destroyed first.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Status line for the native ad. It is cleared at the end of every loadNativeAd call and set
     * by the loaded callback to say whether the ad has a video asset.
     */
    public TextView videoStatusText;
    /**
     * Disabled at the start of each native load and enabled again in this class only by the
     * failure callback or the no-video branch of the loaded callback.
     */
    public Button refreshButton;
    /**
     * Read once per loadNativeAd call to set the start-muted video option, so toggling it affects
     * only the next load.
     */
    public CheckBox startMutedCheckBox;
    /**
     * Created in onCreate before any click can arrive. onClick asks it whether an ad is ready and
     * starts a new load on every press of either button.
     */
    public InterstitialAd interstitialAd;
    public static final int DEFAULT_VALUE = 0;

    /**
     * When interstitialAd.isLoaded() is true, the next screen opens only from the listener's onAdClosed()
     * callback, so show() runs first. Otherwise the screen opens at once. In both paths loadAd() is called
     * again with a fresh AdRequest before the screen opens.
     */
    public void onClick(View view) {
        final Intent intent;
        // Only the two saved-media button ids act. A click from any other view falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.btn_saved_images:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // The replacement ad is requested before the saved-images screen
                            // opens, so a later press can find a loaded ad again.
                            interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
                            startActivity(new Intent(AdSavedStatusActivity.this, AdSavedImagesActivity.class));
                        }
                    });
                } else {
                    interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
                    intent = new Intent(this, AdSavedImagesActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.btn_saved_videos:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
                            startActivity(new Intent(AdSavedStatusActivity.this, AdSavedVideosActivity.class));
                        }
                    });
                } else {
                    interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
                    intent = new Intent(this, AdSavedVideosActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_saved_status_ad);

        // onClick calls isLoaded() on this object, so it must exist before either button can be clicked.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));

        MobileAds.initialize(this, new SavedStatusVideoEventListener(this));

        refreshButton = findViewById(R.id.btn_refresh);
        startMutedCheckBox = findViewById(R.id.cb_start_muted);

        videoStatusText = findViewById(R.id.tv_video_status);

        refreshButton.setOnClickListener(new SavedStatusClickListener(this));
        // Must come after the three findViewById calls. loadNativeAd dereferences refreshButton
        // and startMutedCheckBox directly, so calling it earlier would throw a
        // NullPointerException.
        loadNativeAd();
    }

    /**
     * Builds and sends one native ad request. Each step that can throw RemoteException is caught
     * and logged on its own, so a failed step does not stop the later ones. If building the
     * AdLoader fails, adLoader1 stays null and no request goes out.
     */
    public final void loadNativeAd() {

        // Re-enabled by the failure callback onAdFailedToLoad() or when the loaded ad has no video asset. When a
        // video asset is present, it stays disabled here.
        refreshButton.setEnabled(false);


        String adUNI = getString(R.string.admob_native);

        c.d.b.b.m1.e_2.k(this, "context cannot be null");
        gl2 adLoader = (gl2) new nk2(sk2.j.b, this, adUNI, AdViewHelper.createFormatHolder(sk2.j.b)).b(this, false);

        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoadListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // The ad being replaced gets destroy() before it is dropped. onDestroy does the same for
                // the last ad held.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }

                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                // attach the asset views and fill them from the loaded ad
                AdViewHelper.setMediaAndTextViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                        R.id.ad_call_to_action);
                AdViewHelper.setOptionalViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
                // Body visibility follows the result of AdViewHelper.setAdvertiserIfPresent for
                // the advertiser view: a null result hides the body view, and any other result
                // fills it with getBody().
                if (AdViewHelper.setAdvertiserIfPresent(unifiedNativeAd, (TextView) AdViewHelper.findAdvertiserView(adView, R.id.ad_advertiser)) == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) AdViewHelper.getBodyTextView(adView, 0)).setText(unifiedNativeAd.getBody());
                }
                // A missing optional asset is set INVISIBLE, which keeps its space in the layout.
                if (unifiedNativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) AdViewHelper.getCallToActionButton(adView, 0)).setText(unifiedNativeAd.getCallToAction());
                }
                a5 loadedAd = (a5) unifiedNativeAd;
                // Unlike the other assets, the icon is hidden with GONE, which removes its space
                // in the layout, when the loaded ad's c_4 field is null.
                if (loadedAd.c_4 == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    AdViewHelper.setIconImage((ImageView) adView.getIconView(), loadedAd.c_4.b, adView, 0);
                }
                if (unifiedNativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) AdViewHelper.getPriceTextView(adView, 0)).setText(unifiedNativeAd.getPrice());
                }
                if (unifiedNativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) AdViewHelper.getStoreTextView(adView, 0)).setText(unifiedNativeAd.getStore());
                }
                if (unifiedNativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    AdViewHelper.setStarRating(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
                }
                if (unifiedNativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    AdViewHelper.setAdvertiserTextView(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
                }
                // Called after every asset view has been set or hidden. The view then replaces
                // whatever the placeholder held, so a reload leaves just one ad view in the frame.
                adView.setNativeAd(unifiedNativeAd);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);


                // nativeAd was set to unifiedNativeAd above, so this is the video controller of
                // the ad just shown.
                VideoController vc = nativeAd.getVideoController();


                if (vc.hasVideoContent()) {
                    // With %.2f, an aspect ratio of 1.7777 prints as 1.78:1. Locale.getDefault()
                    // picks the decimal mark, so a locale that uses commas prints 1,78:1.
                    videoStatusText.setText(String.format(Locale.getDefault(),
                            "Video status: Ad contains a %.2f:1 video asset.", vc.getAspectRatio()));
                    vc.setVideoLifecycleCallbacks(new SavedStatusVideoEndListener(AdSavedStatusActivity.this));
                } else {
                    videoStatusText.setText("Video status: Ad does not contain a video asset.");
                    refreshButton.setEnabled(true);
                }

            }
        };

        try {
            adLoader.v5(new i5(onLoadListener));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to add google native ad listener", e);
        }

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // The check box is read now, when the request is built, not when the ad plays.
        videoOptionsBuilder.setStartMuted(startMutedCheckBox.isChecked());
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        NativeAdOptions options = optionsBuilder.build();

        try {
            adLoader.N2(new o2(options));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to specify native ad options", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // errorCode is ignored: every failure is handled the same way.
                refreshButton.setEnabled(true);

            }
        };
        try {
            adLoader.Q4(new nj2(adListener));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to set AdListener.", e);
        }

        AdLoader adLoader1 = null;
        try {
            adLoader1 = new AdLoader(this, adLoader.H5());
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.r2("Failed to build AdLoader.", e);
        }

        dn2 requestBuilder = new dn2();
        an2 request = AdViewHelper.createRequest(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        try {
            if (adLoader1 != null) adLoader1.delegate.loadAd(vj2.a(adLoader1.context, request));
        } catch (RemoteException e2) {
            c.d.b.c.a.w.a_2.r2("Failed to load ad.", e2);
        }

        // Clears the status text on every call. The loaded callback writes its own message
        // whenever it runs.
        videoStatusText.setText("");
    }

    @Override
    public void onDestroy() {
        // nativeAd is null when no ad has loaded, so the check avoids calling destroy() on null.
        if(nativeAd!=null) {
            nativeAd.destroy();
        }

        super.onDestroy();
    }
}

/*
 * Shows a screen that starts several ads as soon as it is created and then wires its continue
 * button. Two native ads are requested through the same chain: take the shared AdConfig from
 * MobileAdsSettings, build a NativeAdLoaderBuilder, attach a native-ad callback, video options and
 * an ad listener, wrap the result in an AdLoader and send a request through its delegate. The
 * first chain uses the continue listeners and the second the retry listeners, and both are handed
 * the btn_refresh button and the video status view. A Facebook interstitial and an AdMob
 * interstitial also start loading, a ContinueViewSwitcher runs after three seconds, and the
 * Facebook interstitial is destroyed in onDestroy.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.callbacks.ContinueAdListener;
import app.ads.callbacks.NativeAdListener;
import app.ads.callbacks.RetryAdListener;
import app.ads.callbacks.RetryNativeAdListener;

import app.ads.listeners.ContinueButtonClickListener;
import app.ads.listeners.ContinueViewSwitcher;
import app.helpers.AdViewHelper;
import app.ui.binding.ButtonProgressBinding;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.internal.AdLog;
import com.google.android.gms.internal.ads.AdConfig;
import com.google.android.gms.internal.ads.AdFormatHolder;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdRequestBuilder;
import com.google.android.gms.internal.ads.AdRequestHelper;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.MobileAdsSettings;
import com.google.android.gms.internal.ads.NativeAdLoaderBuilder;
import com.google.android.gms.internal.ads.NativeAdLoaderCallbackWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.UnifiedNativeAdLoader;
import com.google.android.gms.common.internal.Preconditions;

import com.facebook.ads.InterstitialAd;
import com.techify.wa.status.downloader.media.R;

public class AdContinueActivity extends AppCompatActivity {
    /**
     * Data-binding object for activity_continue_ad, used to reach continueButton.
     */
    public ButtonProgressBinding binding;
    /**
     * AdMob interstitial, created and sent a load request at the end of onCreate.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Facebook interstitial, loaded in onCreate and destroyed in onDestroy.
     */
    public InterstitialAd facebookInterstitial;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view; every findViewById below depends on
        // this running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_continue_ad);
        // The ad unit id comes from the fb_interstitial string resource, and loading starts at
        // once.
        facebookInterstitial = new InterstitialAd(this,getString(R.string.fb_interstitial));
        facebookInterstitial.loadAd();
        Button refreshButton = findViewById(R.id.btn_refresh);
        CheckBox startMutedCheckBox;
        TextView videoStatusView;
        videoStatusView = findViewById(R.id.tv_video_status);
        startMutedCheckBox = findViewById(R.id.cb_start_muted);
        // The button starts disabled; both the continue and retry listeners are handed this
        // button.
        refreshButton.setEnabled(false);

        String adString=getString(R.string.admob_native);

        Preconditions.checkNotNull(this, "context cannot be null");
        // fetch the shared AdConfig
        AdConfig  mAdConfig = MobileAdsSettings.instance.adConfig;
        // The helper derives the ad format holder that the loader builder needs from the shared
        // config.
        AdFormatHolder adFormatHolder = AdViewHelper.createFormatHolder(mAdConfig);


        NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(
                mAdConfig,
                this,
                adString,
                adFormatHolder);
        // The cast throws ClassCastException if build returns a loader of another type.
        UnifiedNativeAdLoader adLoader = (UnifiedNativeAdLoader) builder.build(this, false);


        NativeAdListener listener=new NativeAdListener(this,refreshButton,videoStatusView);

        // Each setter can throw RemoteException; it is logged and the next step still runs, so a
        // failure here does not stop the request.
        try {
            adLoader.setNativeAdLoaderCallback(new NativeAdLoaderCallbackWrapper(
                    listener));
        } catch (RemoteException remoteException) {
            AdLog.error("Failed to add google native ad listener", remoteException);
        }
        // Muting is read from the checkbox once, when the request is built; later changes to the
        // box do not affect this ad.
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
            adLoader.setAdListener(new AdListenerWrapper(new ContinueAdListener(refreshButton)));
        } catch (RemoteException remoteException) {
            AdLog.error("Failed to set AdListener.", remoteException);
        }
        // Stays null if building fails, in which case the load step is skipped.
        AdLoader currentAdLoader = null;
        try {
            currentAdLoader = new AdLoader(this, adLoader.build());
        } catch (RemoteException remoteException) {
            AdLog.warn("Failed to build AdLoader.", remoteException);
        }

        // start loading ads here
        AdRequestBuilder builder2 = new AdRequestBuilder();
        // The request is built by the helper from the builder's testDevices collection, a fixed
        // string and the builder itself.
        final AdRequestParcel adRequest = AdViewHelper.createRequest(builder2.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", builder2);

        try {
            // The request is turned into a parcel with the loader's context and passed straight to
            // the loader's delegate.
            if (currentAdLoader != null) currentAdLoader.delegate.loadAd(AdRequestHelper.toParcel(currentAdLoader.context, adRequest));
        } catch (RemoteException remoteException) {
            AdLog.warn("Failed to load ad.", remoteException);
        }

        videoStatusView.setText("");
        // Second chain: same layout ids, so these are the same views as above, but with the retry
        // listeners.
        Button refreshButton1 = findViewById(R.id.btn_refresh);
        CheckBox startMutedCheckBox1;
        TextView videoStatusView1;
        videoStatusView1 = findViewById(R.id.tv_video_status);
        startMutedCheckBox1 = findViewById(R.id.cb_start_muted);
        refreshButton1.setEnabled(false);

        String adString1=getString(R.string.admob_native);

        Preconditions.checkNotNull(this, "context cannot be null");
        // fetch the shared AdConfig
        AdConfig  mAdConfig1 = MobileAdsSettings.instance.adConfig;
        AdFormatHolder adFormatHolder1 = AdViewHelper.createFormatHolder(mAdConfig1);


        NativeAdLoaderBuilder builder1 = new NativeAdLoaderBuilder(
                mAdConfig1,
                this,
                adString1,
                adFormatHolder1);
        UnifiedNativeAdLoader adLoader1 = (UnifiedNativeAdLoader) builder1.build(this, false);


        RetryNativeAdListener listener1=new RetryNativeAdListener(this,refreshButton1,videoStatusView1);

        try {
            adLoader1.setNativeAdLoaderCallback(new NativeAdLoaderCallbackWrapper(
                    listener1));
        } catch (RemoteException remoteException) {
            AdLog.error("Failed to add google native ad listener", remoteException);
        }
        VideoOptions videoOptions1 = new VideoOptions.Builder()
                .setStartMuted(startMutedCheckBox1.isChecked())
                .build();
        NativeAdOptions adOptions1 = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions1)
                .build();
        try {
            adLoader1.setNativeAdOptions(new NativeAdOptionsParcel(adOptions1));
        } catch (RemoteException e) {
            AdLog.error("Failed to specify native ad options", e);
        }

        try {
            adLoader1.setAdListener(new AdListenerWrapper(new RetryAdListener(refreshButton1)));
        } catch (RemoteException remoteException) {
            AdLog.error("Failed to set AdListener.", remoteException);
        }
        AdLoader currentAdLoader1 = null;
        try {
            currentAdLoader1 = new AdLoader(this, adLoader1.build());
        } catch (RemoteException remoteException) {
            AdLog.warn("Failed to build AdLoader.", remoteException);
        }

        // start loading ads here
        AdRequestBuilder builder3 = new AdRequestBuilder();
        final AdRequestParcel adRequest2 = AdViewHelper.createRequest(builder3.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", builder3);

        try {
            if (currentAdLoader1 != null) currentAdLoader1.delegate.loadAd(AdRequestHelper.toParcel(currentAdLoader1.context, adRequest2));
        } catch (RemoteException remoteException) {
            AdLog.warn("Failed to load ad.", remoteException);
        }

        // Clears the status text right after the second request is sent.
        videoStatusView1.setText("");

        // The Handler posts to the thread that created it, here the UI thread; the switcher runs
        // after 3000 ms, that is three seconds.
        new Handler().postDelayed(new ContinueViewSwitcher(this), 3000);

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        // The AdRequest is built from a fresh builder with no extra settings.
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));


        // The listener receives this activity, so it can reach the public fields above.
        binding.continueButton.setOnClickListener(new ContinueButtonClickListener(this));
    }



    @Override
    public void onDestroy() {
        // Frees the Facebook interstitial before the activity is torn down.
        facebookInterstitial.destroy();
        super.onDestroy();
    }
}

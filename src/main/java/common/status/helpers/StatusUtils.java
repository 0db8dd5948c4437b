/*
 * Static helpers shared by the screens, with no state of their own. The status type and folder are
 * string entries in the private "MyPref" preferences, and every call opens the preferences anew.
 * The ad helpers wrap the Facebook and Google ad SDKs. loadAdaptiveBanner fills or hides a
 * container from its callbacks. loadNativeAd configures a Google native loader with listeners that
 * receive the caller's refresh button and status view, then sends the request and returns before
 * any ad arrives.
 */
package common.status.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ads.callbacks.ContinueAdListener;
import app.ads.callbacks.NativeAdListener;
import app.helpers.AdViewHelper;
import com.google.android.gms.ads.VideoController;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.internal.AdLog;
import com.google.android.gms.internal.ads.AdConfig;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdRequestBuilder;
import com.google.android.gms.internal.ads.AdRequestHelper;
import com.google.android.gms.internal.ads.MobileAdsSettings;
import com.google.android.gms.internal.ads.NativeAdLoaderBuilder;
import com.google.android.gms.internal.ads.NativeAdLoaderCallbackWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.UnifiedNativeAdLoader;
import com.techify.wa.status.downloader.media.R;

/**
 * The chosen status type and folder, kept in the "MyPref" preferences, and the ad calls the
 * screens share.
 */
public class StatusUtils {

    /**
     * Returns "" when no type was saved. BrowseTest shows the grids treat "" like the saved-status
     * type and read the saved folders.
     */
    public static String getStatusType(Context context) {
        return context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("StatusType", "");
    }

    /**
     * apply() writes to disk in the background but updates the in-memory preferences at once, so a
     * getStatusType right after sees the new value.
     */
    public static void saveStatusType(Context context, String statusType) {
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("StatusType", statusType).apply();
    }

    /**
     * Stored under its own "StatusFolder" key; nothing in this class reads it back.
     */
    public static void saveStatusFolder(Context context, String folderPath) {
        context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("StatusFolder", folderPath).apply();
    }

    /** Shows the loaded interstitial, then starts the intent. */
    public static void showInterstitialAndStart(Context context, InterstitialAd interstitialAd, Intent intent) {
        // The intent starts right after show() returns, without waiting for the ad to be
        // dismissed, so the next screen opens beneath it.
        interstitialAd.show();
        context.startActivity(intent);
    }

    public static void showInterstitial(InterstitialAd interstitialAd) {
        interstitialAd.show();
    }

    /** Loads a native banner into the container, which is hidden when the load fails. */
    public static void loadAdaptiveBanner(Activity activity, ViewGroup container) {
        // A new ad object for every call, using the same placement string as the native banner on
        // AdWhatsAppVideosActivity. The container is filled only from the callback below.
        NativeBannerAd bannerAd = new NativeBannerAd(activity, activity.getString(R.string.fb_native_banner));
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(new com.facebook.ads.NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // GONE frees the container's space in the layout, so a failed load leaves no blank
                // strip.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The rendered view is appended to whatever the container already holds.
                container.addView(NativeAdView.render(activity, bannerAd));
            }

            // The remaining callbacks are required by the listener interface and are ignored.
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /**
     * Loads a native ad into the screen's fl_adplaceholder, as the screens' loadNativeAd do:
     * refresh stays disabled until the load fails or the ad is shown.
     */
    public static void loadNativeAd(Activity activity, Button refreshButton, CheckBox startMutedCheckBox, TextView videoStatusView) {
        // Passing null leaves the listener's own video-end handling in place.
        loadNativeAd(activity, refreshButton, startMutedCheckBox, videoStatusView, null);
    }

    /** As above, with the screen's own listener for the end of the ad's video when it has one. */
    public static void loadNativeAd(Activity activity, Button refreshButton, CheckBox startMutedCheckBox, TextView videoStatusView,
                                    VideoController.VideoLifecycleCallbacks videoEndListener) {
        // Disabled first, so a tap cannot start an overlapping load while this one is running.
        refreshButton.setEnabled(false);
        // The shared ad configuration from the MobileAdsSettings singleton; both the loader
        // builder and the format holder take it.
        AdConfig adConfig = MobileAdsSettings.instance.adConfig;
        // The built loader is cast to UnifiedNativeAdLoader, whose setters below install the
        // callbacks and options before it is wrapped.
        UnifiedNativeAdLoader adLoader = (UnifiedNativeAdLoader) new NativeAdLoaderBuilder(adConfig, activity,
                activity.getString(R.string.admob_native), AdViewHelper.createFormatHolder(adConfig)).build(activity, false);
        try {
            NativeAdListener listener = new NativeAdListener(activity, refreshButton, videoStatusView);
            // The listener's field is only overwritten when a callback is given.
            if (videoEndListener != null) {
                listener.videoEndListener = videoEndListener;
            }
            adLoader.setNativeAdLoaderCallback(new NativeAdLoaderCallbackWrapper(listener));
            // Read from the check box at request time, so toggling it affects only the next load.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(startMutedCheckBox.isChecked()).build();
            adLoader.setNativeAdOptions(new NativeAdOptionsParcel(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build()));
            // ContinueAdListener is handed the refresh button, so the loader's ad events can reach
            // it.
            adLoader.setAdListener(new AdListenerWrapper(new ContinueAdListener(refreshButton)));
            // adLoader.build() produces the delegate this public AdLoader wraps, and the request
            // is then sent through that delegate directly.
            AdLoader currentAdLoader = new AdLoader(activity, adLoader.build());
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            // createRequest receives the builder's testDevices list along with a fixed device id
            // string. The resulting request is converted to a parcel against the loader's context.
            currentAdLoader.delegate.loadAd(AdRequestHelper.toParcel(currentAdLoader.context,
                    AdViewHelper.createRequest(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder)));
        } catch (RemoteException remoteException) {
            // Any RemoteException from the configuring or load steps is only logged; no exception
            // reaches the caller.
            AdLog.warn("Failed to load ad.", remoteException);
        }
        // Runs whether or not the request was sent, clearing any earlier video status text.
        videoStatusView.setText("");
    }
}

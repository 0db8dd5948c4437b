/*
 * Lets the user pick a country code and type a phone number, then opens a chooser for a sendto
 * intent aimed at one messaging package, while the same screen shows a refreshable native ad.
 * onCreate links the picker to the edit text, initializes the mobile ads SDK, finds the refresh
 * controls and calls loadNativeAd. loadNativeAd disables refresh, builds a loader from the shared
 * AdConfig and sends a request; when an ad arrives, the callback destroys the old ad, keeps the
 * new one in nativeAd, inflates ad_unified, fills it through populateUnifiedNativeAdView and puts
 * it in the placeholder frame. Refresh is enabled again when loading fails or when the ad has no
 * video; a video ad instead gets a DirectChatVideoEndListener on its controller.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.DirectChatClickListener;
import app.ads.listeners.DirectChatVideoEndListener;
import app.ads.listeners.DirectChatVideoEventListener;

import app.helpers.AdViewHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.techify.wa.status.downloader.media.R;

import java.util.Locale;

public class AdDirectChatActivity extends AppCompatActivity {

    public static final int defaultValue = 0;
    /**
     * Registered with the picker in onCreate, so the picker reads the typed digits from this
     * field.
     */
    public EditText phoneNumberEdit;
    /**
     * Source of the validity check and the full number used in onClick.
     */
    public CountryCodePicker countryCodePicker;
    /** The native ad. */
    public UnifiedNativeAd nativeAd;

    /** The video status. */
    public TextView videoStatusView;

    /** The refresh button. */
    public Button refreshButton;

    /** The start muted check box. */
    public CheckBox startMutedCheckBox;

    /**
     * Acts only when the picker reports a valid number; otherwise a short toast is shown and
     * nothing is sent.
     */
    public void onClick(View v) {

        if (countryCodePicker.isValid()) {

            String num = "";
            // The empty prefix adds nothing, so this logs just the picker's number.
            Log.d("TAG",num+""+countryCodePicker.getNumber());
            // The URI is "smsto:" followed by whatever getNumber returns.
            Uri uri = Uri.parse("smsto:"+countryCodePicker.getNumber());
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
            // Restricting the intent to one package means only that app can handle it.
            sendIntent.setPackage("com.whatsapp");
            // The chooser is shown with an empty title.
            startActivity(Intent.createChooser(sendIntent, ""));


        } else {
            Toast.makeText(this,"Invalid Number",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_chat_ad);

        countryCodePicker = findViewById(R.id.ccp);
        phoneNumberEdit=findViewById(R.id.phone_number_edt);
        // Ties the edit text to the picker so that isValid and getNumber use what the user types.
        countryCodePicker.setRegisteredPhoneNumberTextView(phoneNumberEdit);
        // The phone number watcher is added only when the picker's flag allows it.
        if (countryCodePicker.phoneNumberWatcherEnabled) {
            countryCodePicker.addPhoneNumberWatcher();
        }
        // Initializes the mobile ads SDK with a listener that gets this activity.
        MobileAds.initialize(this, new DirectChatVideoEventListener(this));


        refreshButton = findViewById(R.id.btn_refresh);
        startMutedCheckBox = findViewById(R.id.cb_start_muted);
        videoStatusView = findViewById(R.id.tv_video_status);

        // The refresh listener gets this activity, so it can reach the public fields and
        // loadNativeAd.
        refreshButton.setOnClickListener(new DirectChatClickListener(this));

        // Starts the first native ad request; the views it uses must be found before this call.
        loadNativeAd();



    }

    /**
     * Each call builds a new loader and sends one request; the ad that arrives replaces the one on
     * screen.
     */
    public final void loadNativeAd() {




        // Refresh stays disabled until the load fails or an ad without video is shown.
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

        // Runs when an ad arrives and owns the swap: the old ad is destroyed and the new one kept
        // in the nativeAd field so onDestroy can free it.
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
                // Inflated with no parent, so the view is only attached when added to the frame
                // below.
                UnifiedNativeAdView adView =
                        (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);

                // This method sets the text, images and the native ad, etc into the ad
                // view.
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing the frame first keeps only one ad view on screen after a refresh.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };


        // Each RemoteException is logged and the next step still runs, so a failed setter does not
        // stop the request.
        try {
            adLoader.setNativeAdLoaderCallback(new NativeAdLoaderCallbackWrapper(
                    listener));
        } catch (RemoteException remoteException) {
            AdLog.error("Failed to add google native ad listener", remoteException);
        }
        // Muting is read from the checkbox when this load starts, so a refresh picks up the box's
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
            // Only a failed load re-enables refresh here; success is handled in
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
        // Stays null when building fails, in which case no request is sent.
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

        // Clears the status right after the request; the load callback writes the new status.
        videoStatusView.setText("");
    }

    /**
     * Fills each asset view of the inflated layout from the ad, hiding the views whose asset is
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
            AdViewHelper.setAdvertiserTextView(nativeAd, advertiserTextView, adView, 0);
        }

        // Attach the native ad to the populated view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // Updates the UI to say whether or not this ad has a video asset.
        if (vc.hasVideoContent()) {
            videoStatusView.setText(
                    String.format(
                            Locale.getDefault(),
                            "Video status: Ad contains a %.2f:1 video asset.",
                            vc.getAspectRatio()));

            // Register callbacks for the video lifecycle.
            vc.setVideoLifecycleCallbacks(new DirectChatVideoEndListener(this));
        } else {
            videoStatusView.setText("Video status: Ad does not contain a video asset.");
            // With no video there is nothing more to wait for, so refresh is enabled at once.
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
}

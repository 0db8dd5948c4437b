/*
 * Runs the main screen: option buttons that record a status source and open the matching screen, a
 * refreshable native ad in a placeholder, two interstitial ads, and an exit dialog on back.
 * onCreate finds the views, requests both interstitials and the first native ad. loadNativeAd and
 * onBackPressed build native loaders in the same order of steps, and main-screen ads are filled in
 * by populateAdView. The fields refreshButton, muteCheckBox and videoStatusView are shared by
 * these steps and must be set before any load starts. Most option taps show directChatInterstitial
 * when it is loaded and continue only when it closes.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.ads.listeners.MainCancelDialogListener;
import app.ads.listeners.MainAdFailedCallback;
import app.ads.listeners.DismissAndExitClickListener;
import app.ads.listeners.ExitNativeAdListener;
import app.ads.listeners.OpenInfoClickListener;
import app.ads.listeners.MainAdNoOpListener;
import app.ads.listeners.MainOpenSettingsClickListener;
import app.ads.listeners.RateAppClickListener;
import app.ads.listeners.MainRefreshClickListener;
import app.ads.listeners.MainVideoEndCallback;
import app.ui.binding.ActionsBaseBinding;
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
import c.d.b.b.m1.e_2;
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
import common.status.helpers.StatusUtils;

/**
 * Main screen with the status saver options, a native ad and interstitial ads.
 */
public class AdMainActivity extends AppCompatActivity {


    /**
     * Serves every option button in onClick, not only direct chat. Each shown ad gets a new
     * listener through setAdListener, which replaces the earlier one, so the onAdClosed that runs
     * belongs to the latest tap.
     */
    public InterstitialAd directChatInterstitial;
    /**
     * Used only by the info menu item. It is given the same ad unit resource as
     * directChatInterstitial but is loaded and shown on its own.
     */
    public InterstitialAd infoInterstitial;
    /**
     * Disabled while a native request is out. loadNativeAd, onBackPressed, populateAdView and the
     * failure listener in loadNativeAd all change its enabled state.
     */
    public Button refreshButton;
    /**
     * This holds the latest main-screen native ad. It is released with destroy() when the next ad
     * replaces it and in onDestroy.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Holds the last result of checkCallingOrSelfPermission, either PERMISSION_GRANTED or
     * PERMISSION_DENIED.
     */
    public int storagePermission;
    /**
     * Read each time a native loader is built, so toggling it affects only the next request, not
     * the ad already on screen.
     */
    public CheckBox muteCheckBox;
    /**
     * Emptied when a native request is sent and then filled by populateAdView, which says whether
     * the new ad has a video asset.
     */
    public TextView videoStatusView;
    /**
     * Passed as the last argument to the AdViewHelper setters in populateAdView.
     */
    public static final int DEFAULT_STATE = 0;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The activity_main_ad layout becomes the content view here. Every later view lookup in
        // this class goes through findViewById on it.
        ActionsBaseBinding binding = (ActionsBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_main_ad);

        // Taken once at startup. The live-status case reads the permission again before it uses
        // this field.
        storagePermission = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);


        // Each interstitial gets a first request at startup, so one may already be loaded when a
        // button or the info item is first tapped.
        directChatInterstitial = new InterstitialAd(this);
        directChatInterstitial.setAdUnitId(getString(R.string.admob_interstitial));
        directChatInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));

        infoInterstitial = new InterstitialAd(this);
        infoInterstitial.setAdUnitId(getString(R.string.admob_interstitial));
        infoInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));



        // Initialization is started after both interstitials are given their first requests. Its
        // result goes to MainAdNoOpListener.
        MobileAds.initialize(this, new MainAdNoOpListener(this));

        // These three fields must be set before loadNativeAd runs below.
        refreshButton = (Button) findViewById(R.id.btn_refresh);
        muteCheckBox = (CheckBox) findViewById(R.id.cb_start_muted);
        videoStatusView = (TextView) findViewById(R.id.tv_video_status);



        // Refresh taps go to MainRefreshClickListener, which is given this activity.
        refreshButton.setOnClickListener(new MainRefreshClickListener(this));


        // This call must come after the views above are found. loadNativeAd disables
        // refreshButton, reads muteCheckBox and clears videoStatusView, so an earlier call would
        // hit null fields.
        loadNativeAd();

        ImageView imageView = (ImageView) findViewById(R.id.info_imageView);
        // Taps on the info image go to OpenInfoClickListener. The menu item handled in
        // onOptionsItemSelected is a separate path to the info screen.
        imageView.setOnClickListener(new OpenInfoClickListener(this));


        Toolbar toolbar = findViewById(R.id.toolbar);

        // The toolbar becomes the action bar first, so the title set next and the menu from
        // onCreateOptionsMenu appear in it.
        setSupportActionBar(toolbar);
        setTitle("Status Saver");
    }


    public final void loadNativeAd() {

        // The button stays disabled while a request is in flight, so taps cannot start overlapping
        // loads. It is re-enabled by onAdFailedToLoad(int) of the listener below, or in populateAdView when the
        // ad has no video.
        refreshButton.setEnabled(false);

        // The ad unit id comes from the admob_native string resource.
        String admob_native = this.getString(R.string.admob_native);

        // From here to the load, the steps run in a fixed order: the builder for the ad unit, the
        // loaded-ad listener, the video options, the failure listener, then the AdLoader and the
        // request. onBackPressed repeats this order with its own listeners, so a change here
        // usually belongs there too.
        e_2.k(this, "context cannot be null");
        hk2 adClientFactory = sk2.j.b;
        ta adapterFactory = AdViewHelper.createFormatHolder(adClientFactory);
        gl2 adLoaderBuilder = (gl2) new nk2(adClientFactory, this, admob_native, adapterFactory).b(this, false);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                UnifiedNativeAd currentAd;
                // The previous ad is destroyed before the field is overwritten, and onDestroy
                // releases whichever ad is stored last. At most one main-screen ad is kept.
                if (nativeAd != null) {
                    currentAd = nativeAd;
                    currentAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                // The view is filled before it is attached, so setNativeAd has already run when
                // the view enters the placeholder.
                populateAdView(AdMainActivity.this, unifiedNativeAd, adView);

                // If the placeholder is missing, the ad is still filled and kept in nativeAd but
                // is never shown.
                if (frameLayout != null) {
                    // Clearing first leaves only the newest ad view in the placeholder.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }

            }
        };
        // Each builder call that can throw RemoteException has its own try block. A failure is
        // logged and the later steps still run.
        try {
            adLoaderBuilder.v5(new i5(listener));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to add google native ad listener", e);
        }

        // options
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // A checked box makes the next ad's video start muted. An unchecked box leaves the sound
        // on.
        videoOptionsBuilder.setStartMuted(muteCheckBox.isChecked());
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();

        try {
            adLoaderBuilder.N2(new o2(adOptions));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to specify native ad options", e);
        }
        // Only a failed load re-enables refresh here. A successful load re-enables it in
        // populateAdView, and only when the ad has no video.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                refreshButton.setEnabled(true);
            }
        };

        try {
            adLoaderBuilder.Q4(new nj2(adListener));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to set AdListener.", e);
        }

        // Stays null if H5() throws. The null check below then skips the request.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.H5());
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.r2("Failed to build AdLoader.", e);
        }

        dn2 requestBuilder = new dn2();
        // AdViewHelper.createRequest builds the request data from requestBuilder, its d field and
        // the fixed string.
        an2 requestData = AdViewHelper.createRequest(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        try {
            AdLoader loader = adLoader;
            // No request is sent when building the AdLoader failed.
            if (loader != null) loader.delegate.loadAd(vj2.a(loader.context, requestData));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.r2("Failed to load ad.", e);
        }
        // Cleared right after the request is issued. populateAdView writes the new status once an
        // ad is delivered.
        videoStatusView.setText("");
    }

    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given
     * native ad.
     *
     * @param adMainActivity the activity whose video status views are updated
     * @param nativeAd       the object containing the ad's assets
     * @param adView         the view to be populated
     */
    public static void populateAdView(AdMainActivity adMainActivity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Asset views are registered through AdViewHelper first. After that, each optional asset
        // is either filled in or hidden.
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);

        // Set the ad asset views.
        AdViewHelper.setMediaAndTextViews(adView, mediaView, R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        AdViewHelper.setOptionalViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);


        // Whether the body shows depends on the result of setAdvertiserIfPresent, not on
        // getBody(). A null result hides the body.
        if (AdViewHelper.setAdvertiserIfPresent(nativeAd, (TextView) AdViewHelper.findAdvertiserView(adView, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdViewHelper.getBodyTextView(adView, DEFAULT_STATE)).setText(nativeAd.getBody());
        }


        if (nativeAd.getCallToAction() == null) {
            // INVISIBLE keeps the button's space in the layout, so the other assets do not move.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdViewHelper.getCallToActionButton(adView, DEFAULT_STATE)).setText(nativeAd.getCallToAction());
        }


        if (((a5) nativeAd).c_4 == null) {
            // The icon uses GONE instead of INVISIBLE, so a missing icon gives up its space in the
            // layout.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            AdViewHelper.setIconImage((ImageView) adView.getIconView(), (((a5) nativeAd).c_4).b, adView, DEFAULT_STATE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdViewHelper.getPriceTextView(adView, DEFAULT_STATE)).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdViewHelper.getStoreTextView(adView, DEFAULT_STATE)).setText(nativeAd.getStore());
        }

        // A null rating hides the stars. Otherwise AdViewHelper.setStarRating fills the RatingBar
        // from the ad.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.setStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, DEFAULT_STATE);
        }

        // The advertiser view has its own null check here, separate from the earlier
        // setAdvertiserIfPresent call that decided the body's visibility.
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.setAdvertiserTextView(nativeAd, (TextView) adView.getAdvertiserView(), adView, DEFAULT_STATE);
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController videoController = nativeAd.getVideoController();

        // Updates the UI to say whether or not this ad has a video asset.
        if (videoController.hasVideoContent()) {
            // The value from getAspectRatio() is formatted with two decimals in the device locale. For example,
            // 1.7777 shows as "1.78:1", or "1,78:1" where the comma is the decimal separator.
            adMainActivity.videoStatusView.setText(
                    String.format(
                            Locale.getDefault(),
                            "Video status: Ad contains a %.2f:1 video asset.",
                            videoController.getAspectRatio()));


            // Updates the UI to say whether or not the video has finished playing.
            videoController.setVideoLifecycleCallbacks(new MainVideoEndCallback(adMainActivity));
        } else {
            // Only this no-video branch re-enables refresh in this method. In the video branch the
            // button stays disabled here, and MainVideoEndCallback is given the activity.
            adMainActivity.videoStatusView.setText("Video status: Ad does not contain a video asset.");
            adMainActivity.refreshButton.setEnabled(true);

        }
    }

    /**
     * super is never called, so pressing back does not close the screen by itself. Each press
     * builds a new exit dialog and starts a new native request for it.
     */
    @Override
    public void onBackPressed() {
        // custom dialog
        final Dialog dialog = new Dialog(this);
        // The dialog has no title and a transparent window background, so only the exit_dialog
        // layout's own drawing shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.exit_dialog, null);
        dialog.setContentView(layout);

        Button dialogButton_Exit = (Button) dialog.findViewById(R.id.button_exit);
        Button dialogButton_Rate = (Button) dialog.findViewById(R.id.button_rate);

        // Both button listeners receive the dialog along with this activity.
        dialogButton_Exit.setOnClickListener(new DismissAndExitClickListener(this, dialog));
        dialogButton_Rate.setOnClickListener(new RateAppClickListener(this, dialog));

        // The main screen's refresh button is disabled for this request too, the same as in
        // loadNativeAd.
        refreshButton.setEnabled(false);

        String admob_native = this.getString(R.string.admob_native);

        e_2.k(this, "context cannot be null");
        hk2 adClientFactory = sk2.j.b;
        ta adapterFactory = AdViewHelper.createFormatHolder(adClientFactory);
        gl2 adLoaderBuilder = (gl2) new nk2(adClientFactory, this, admob_native, adapterFactory).b(this, false);
        // Ads for the exit dialog go to ExitNativeAdListener together with the dialog. The
        // nativeAd field and the main placeholder are not touched by this path.
        ExitNativeAdListener listener = new ExitNativeAdListener(this, dialog);
        try {
            adLoaderBuilder.v5(new i5(listener));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to add google native ad listener", e);
        }

        // options
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(muteCheckBox.isChecked());
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();

        try {
            adLoaderBuilder.N2(new o2(adOptions));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to specify native ad options", e);
        }
        // Load failures here go to MainAdFailedCallback, which receives this activity, instead of
        // the inline listener that loadNativeAd uses.
        AdListener adListener = new MainAdFailedCallback(this);

        try {
            adLoaderBuilder.Q4(new nj2(adListener));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to set AdListener.", e);
        }

        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.H5());
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.r2("Failed to build AdLoader.", e);
        }

        dn2 requestBuilder = new dn2();
        an2 requestData = AdViewHelper.createRequest(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        try {
            AdLoader loader = adLoader;
            if (loader != null) loader.delegate.loadAd(vj2.a(loader.context, requestData));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.r2("Failed to load ad.", e);
        }
        // The main screen's video status is cleared here as well, even though this ad is for the
        // dialog.
        videoStatusView.setText("");


        // The dialog opens after the request is sent, so the ad can arrive while the dialog is
        // already visible.
        dialog.show();
    }


    /*
     * Handles taps on the main screen's option buttons.
     */
    public void onClick(View view) {
        // Holds the intent on the paths that open the next screen at once.
        Intent in;
        int vID = view.getId();
        // Each case chooses a screen and what to record through StatusUtils. Live status saves
        // both a folder and a type, direct chat saves only a folder, and the received, sent and
        // saved cases save only a type.
        switch (vID) {
            case R.id.button_whatsapp_live_status: {
                // Only the live-status button checks storagePermission. It is read again here, so
                // a grant made in the app's settings counts once the user is back.
                storagePermission = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Denied shows the settings dialog and opens nothing. Granted goes on to the
                // interstitial check below.
                if (storagePermission == PackageManager.PERMISSION_DENIED) {
                    AlertDialog.Builder builder_Dialog = new AlertDialog.Builder(this);
                    builder_Dialog.setTitle("Need Permissions");
                    builder_Dialog.setMessage("This app needs permission to use this feature. You can grant them in app settings.");

                    // The dialog is left to its two buttons for dismissal. The settings button
                    // hands off to MainOpenSettingsClickListener and Cancel to MainCancelDialogListener.

                    builder_Dialog.setCancelable(false);

                    // Set up the buttons
                    MainOpenSettingsClickListener settingsListener = new MainOpenSettingsClickListener(this);
                    // The positive button hands the choice to MainOpenSettingsClickListener, which
                    // is given this activity.
                    builder_Dialog.setPositiveButton("GOTO SETTINGS", settingsListener);
                    MainCancelDialogListener cancelListener = new MainCancelDialogListener(this);
                    builder_Dialog.setNegativeButton("Cancel", cancelListener);
                    AlertDialog dialog = builder_Dialog.create();
                    dialog.show();
                } else {
                    // When isLoaded() is true, the next screen opens only from onAdClosed(), which is registered
                    // right after show(). Otherwise the next screen opens at once. Both paths pass a
                    // fresh request to loadAd() and save the same folder and type, so keep the
                    // two branches in step.
                    if (directChatInterstitial.isLoaded()) {
                        directChatInterstitial.show();
                        directChatInterstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // A shown interstitial needs a new request before it can be shown
                                // again, so each onAdClosed reloads first and then navigates.
                                directChatInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));
                                // Inside onAdClosed(), the activity is reached through AdMainActivity.this,
                                // because this refers to the anonymous listener.
                                StatusUtils.saveStatusFolder(AdMainActivity.this, "/storage/emulated/0/WhatsApp/Media/.Statuses/");
                                StatusUtils.saveStatusType(AdMainActivity.this, "WhatsAppStatus");
                                startActivity(new Intent(AdMainActivity.this, AdWhatsAppStatusTabActivity.class));
                            }
                        });
                    } else {
                        // With no loaded ad, a new request is sent and navigation does not wait
                        // for it.
                        directChatInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));
                        StatusUtils.saveStatusFolder(this, "/storage/emulated/0/WhatsApp/Media/.Statuses/");
                        StatusUtils.saveStatusType(this, "WhatsAppStatus");
                        in = new Intent(this, AdWhatsAppStatusTabActivity.class);
                        this.startActivity(in);
                    }
                }
                break;
            }
            // Direct chat records the status folder but no status type before opening
            // AdDirectChatActivity.
            case R.id.button_direct_chat: {
                if (directChatInterstitial.isLoaded()) {
                    directChatInterstitial.show();
                    directChatInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            directChatInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));
                            StatusUtils.saveStatusFolder(AdMainActivity.this, "/storage/emulated/0/WhatsApp/Media/.Statuses/");
                            startActivity(new Intent(AdMainActivity.this, AdDirectChatActivity.class));
                        }
                    });
                } else {
                    directChatInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));
                    StatusUtils.saveStatusFolder(this, "/storage/emulated/0/WhatsApp/Media/.Statuses/");
                    in = new Intent(this, AdDirectChatActivity.class);
                    this.startActivity(in);
                }
                break;
            }
            // This case mirrors the live-status case with the Business folder and the
            // BusinessAppStatus type, but it has no permission check.
            case R.id.button_whatsapp_Business_live_status: {
                // The Business status flow waits for onAdClosed() in the same way when the interstitial is
                // shown.
                if (directChatInterstitial.isLoaded()) {
                    directChatInterstitial.show();
                    directChatInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            directChatInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));
                            StatusUtils.saveStatusFolder(AdMainActivity.this, "/storage/emulated/0/WhatsApp Business/Media/.Statuses/");
                            StatusUtils.saveStatusType(AdMainActivity.this, "BusinessAppStatus");
                            startActivity(new Intent(AdMainActivity.this, AdWhatsAppStatusTabActivity.class));
                        }
                    });
                } else {
                    directChatInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));
                    StatusUtils.saveStatusFolder(this, "/storage/emulated/0/WhatsApp Business/Media/.Statuses/");
                    StatusUtils.saveStatusType(this, "BusinessAppStatus");
                    in = new Intent(this, AdWhatsAppStatusTabActivity.class);
                    this.startActivity(in);
                }
                break;
            }
            case R.id.button_received_media: {
                if (directChatInterstitial.isLoaded()) {
                    directChatInterstitial.show();
                    directChatInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            directChatInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));
                            StatusUtils.saveStatusType(AdMainActivity.this, "WhatsAppReceivedStatus");
                            startActivity(new Intent(AdMainActivity.this, AdMediaActivity.class));
                        }
                    });
                } else {
                    // This path does not call loadAd() on the interstitial before navigating, unlike
                    // the other option buttons.
                    StatusUtils.saveStatusType(this, "WhatsAppReceivedStatus");
                    in = new Intent(this, AdMediaActivity.class);
                    this.startActivity(in);
                }
                break;
            }
            // Sent media shows no interstitial. It records the type and navigates immediately.
            case R.id.button_sent_media: {
                StatusUtils.saveStatusType(this, "WhatsAppSENTStatus");
                in = new Intent(this, AdMediaActivity.class);
                this.startActivity(in);
                break;
            }
            // Saved statuses record only a type and open the same tab screen used for the
            // live-status cases.
            case R.id.button_save_status: {
                if (directChatInterstitial.isLoaded()) {
                    directChatInterstitial.show();
                    directChatInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            directChatInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));
                            StatusUtils.saveStatusType(AdMainActivity.this, "WhatsAppSavedStatus");
                            startActivity(new Intent(AdMainActivity.this, AdWhatsAppStatusTabActivity.class));
                        }
                    });
                } else {
                    directChatInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));
                    StatusUtils.saveStatusType(this, "WhatsAppSavedStatus");
                    in = new Intent(this, AdWhatsAppStatusTabActivity.class);
                    this.startActivity(in);
                }
                break;
            }
            default:
                // Any view id not listed above is only logged.
                Log.d("TAG", "No Option Select");
        }

    }

    // Add menu to top app bar (toolbar)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        // Returning true lets the menu inflated from main_menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The info item follows the same show-then-navigate pattern as the option buttons, but
            // through infoInterstitial.
            case R.id.info:
                // open info activity
                if (infoInterstitial.isLoaded()) {
                    // The info screen opens from onAdClosed() after the interstitial is shown. Without an
                    // ad it opens at once. Both paths pass a fresh request to loadAd() first.
                    infoInterstitial.show();
                    infoInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            infoInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));
                            startActivity(new Intent(AdMainActivity.this, AdInfoActivity.class));
                        }
                    });
                } else {
                    infoInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));
                    Intent in = new Intent(this, AdInfoActivity.class);
                    startActivity(in);
                }

                // Returning true marks the item as handled. Any other item falls through to the
                // superclass.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {

        // Releases the ad still stored in nativeAd. Ads delivered for the exit dialog are never
        // stored in this field.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The ad is released before super.onDestroy() runs.
        super.onDestroy();
    }


}

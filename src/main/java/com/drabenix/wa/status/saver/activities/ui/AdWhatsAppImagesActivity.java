/*
 * Sets up the images screen: a toolbar titled Images, ImagesFragment in fragment_container, an
 * Audience Network native banner handled by WhatsAppImagesNativeAdListener, and an adaptive banner
 * through StatusUtils. It also owns bindBanner, the shared routine that draws a loaded native
 * banner into a NativeAdLayout. The audio and documents screens call bindBanner too.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.listeners.WhatsAppImagesNativeAdListener;
import app.helpers.AdViewHelper;
import app.status.tabs.ImagesFragment;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.techify.wa.status.downloader.media.R;

import common.status.helpers.StatusUtils;

/**
 * Hosts ImagesFragment (received or sent WhatsApp images), with a native banner and an adaptive
 * banner of its own.
 */
public class AdWhatsAppImagesActivity extends AppCompatActivity {

    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_images_ad);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("Images");
        setSupportActionBar(toolbar);
        // Adds the fragment only on first creation; after recreation the restored fragment is
        // kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ImagesFragment()).commit();
        }

        // This screen names its container nativeAdContainer, while the audio and document screens
        // use nativeAdLayout; all three hand it to bindBanner.
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new WhatsAppImagesNativeAdListener(this)).build());

        FrameLayout adContainer = findViewById(R.id.adaptive_banner_container);
        StatusUtils.loadAdaptiveBanner(this, adContainer);
    }

    public static void showBannerAd(AdWhatsAppImagesActivity activity, NativeBannerAd ad) {
        bindBanner(activity, activity.nativeAdContainer, ad);
    }

    /**
     * Inflates the native banner row into container and registers its views for the loaded ad, as
     * the fragments do; the other WhatsApp media screens use it too.
     */
    public static void bindBanner(Activity activity, NativeAdLayout container, NativeBannerAd ad) {
        // Drops the ad's links to any views registered earlier, before new ones are registered at
        // the end.
        ad.unregisterView();
        // Inflated against the container for layout params but not attached, so the next line adds
        // it explicitly; each call appends one more row.
        LinearLayout adRow = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.fb_native_item_row, container, false);
        container.addView(adRow);

        RelativeLayout adChoicesContainer = adRow.findViewById(R.id.ad_choices_container);
        // Cleared first so the row holds a single AdOptionsView, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(new AdOptionsView(activity, ad, container), 0);

        TextView title = adRow.findViewById(R.id.native_ad_title);
        TextView socialContext = adRow.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adRow.findViewById(R.id.native_ad_sponsored_label);
        MediaView iconView = adRow.findViewById(R.id.native_icon_view);
        Button callToAction = adRow.findViewById(R.id.native_ad_call_to_action);

        // Example: a banner with a call to action gives VISIBLE; without one, INVISIBLE hides the
        // button but keeps its space.
        int visibility = AdViewHelper.hasCallToAction(ad, callToAction) ? View.VISIBLE : View.INVISIBLE;
        // The nested calls run inside out: applyBannerTexts fills the title and social context,
        // then collectClickableViews sets its sponsored text. Only the title and the call to
        // action become clickable, while iconView is registered as the ad's icon.
        ad.registerViewForInteraction(adRow, iconView, AdViewHelper.collectClickableViews(sponsoredLabel, AdViewHelper.applyBannerTexts(callToAction, visibility, ad, title, socialContext), title, callToAction));
    }
}

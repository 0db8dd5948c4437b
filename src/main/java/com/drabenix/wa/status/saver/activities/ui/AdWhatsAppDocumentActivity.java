/*
 * Sets up the documents screen the same way the audio screen is set up: a toolbar titled
 * Documents, DocumentFragment in fragment_container, a native banner handled by
 * DocumentNativeAdListener, and an adaptive banner. showNativeBannerAd draws a loaded banner into
 * nativeAdLayout through AdWhatsAppImagesActivity.bindBanner.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.listeners.DocumentNativeAdListener;
import app.status.tabs.DocumentFragment;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.techify.wa.status.downloader.media.R;

import common.status.helpers.StatusUtils;

/**
 * Hosts DocumentFragment (received or sent WhatsApp documents), with a native banner and an adaptive
 * banner of its own.
 */
public class AdWhatsAppDocumentActivity extends AppCompatActivity {

    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_document_ad);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("Documents");
        setSupportActionBar(toolbar);
        // Adds the fragment only on first creation; on recreation the fragment manager brings back
        // the existing one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new DocumentFragment()).commit();
        }

        // Found before the banner load begins, so showNativeBannerAd always has a container to
        // pass on.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new DocumentNativeAdListener(this)).build());

        FrameLayout adContainer = findViewById(R.id.adaptive_banner_container);
        StatusUtils.loadAdaptiveBanner(this, adContainer);
    }

    public static void showNativeBannerAd(AdWhatsAppDocumentActivity activity, NativeBannerAd ad) {
        AdWhatsAppImagesActivity.bindBanner(activity, activity.nativeAdLayout, ad);
    }
}

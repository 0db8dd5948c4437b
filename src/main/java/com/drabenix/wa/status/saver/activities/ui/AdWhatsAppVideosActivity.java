/*
 * Shows VideosFragment2 inside fragment_container and loads two ads: a Facebook native banner and
 * a second banner placed by StatusUtils.loadAdaptiveBanner into its own container. The native
 * banner's listener is given this activity. showBannerAd later binds the loaded ad into
 * nativeAdContainer through the images screen's bindBanner, so the container must already be
 * looked up when the callback comes.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.listeners.WhatsAppVideosNativeAdListener;
import app.status.tabs.VideosFragment2;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.techify.wa.status.downloader.media.R;

import common.status.helpers.StatusUtils;

/**
 * Hosts VideosFragment2 (received or sent WhatsApp videos), with a native banner and an adaptive
 * banner of its own.
 */
public class AdWhatsAppVideosActivity extends AppCompatActivity {

    /**
     * Public so the ad listener and showBannerAd can reach them. nativeAdContainer is assigned
     * before the load starts, so a later callback finds it set.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_videos_ad);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("Videos");
        setSupportActionBar(toolbar);
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and replacing it again would swap the restored fragment for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new VideosFragment2()).commit();
        }

        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner));
        // The load is asynchronous, so onCreate returns before any ad arrives.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new WhatsAppVideosNativeAdListener(this)).build());

        FrameLayout adContainer = findViewById(R.id.adaptive_banner_container);
        StatusUtils.loadAdaptiveBanner(this, adContainer);
    }

    /**
     * Static, with the activity passed explicitly. It reuses the images screen's bindBanner with
     * this screen's container, so both screens lay out the banner the same way.
     */
    public static void showBannerAd(AdWhatsAppVideosActivity activity, NativeBannerAd ad) {
        AdWhatsAppImagesActivity.bindBanner(activity, activity.nativeAdContainer, ad);
    }
}

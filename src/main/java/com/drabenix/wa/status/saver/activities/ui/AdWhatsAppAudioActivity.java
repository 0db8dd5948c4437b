/*
 * Sets up the audio screen: a toolbar titled Audio, AudioFragment in fragment_container, and an
 * adaptive banner through StatusUtils. It also loads an Audience Network native banner whose
 * result goes to AudioNativeAdListener. showNativeBannerAd draws a loaded banner into
 * nativeAdLayout by reusing AdWhatsAppImagesActivity.bindBanner.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.listeners.AudioNativeAdListener;
import app.status.tabs.AudioFragment;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.techify.wa.status.downloader.media.R;

import common.status.helpers.StatusUtils;

/**
 * Hosts AudioFragment (received or sent WhatsApp audio), with a native banner and an adaptive
 * banner of its own.
 */
public class AdWhatsAppAudioActivity extends AppCompatActivity {

    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_audio_ad);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle("Audio");
        setSupportActionBar(toolbar);
        // Runs only on first creation. After recreation the fragment manager restores the
        // fragment, and replacing it again would discard that restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new AudioFragment()).commit();
        }

        // The container is found before the load starts, so it is in place before any load result
        // can arrive.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new AudioNativeAdListener(this)).build());

        FrameLayout adContainer = findViewById(R.id.adaptive_banner_container);
        StatusUtils.loadAdaptiveBanner(this, adContainer);
    }

    public static void showNativeBannerAd(AdWhatsAppAudioActivity activity, NativeBannerAd ad) {
        AdWhatsAppImagesActivity.bindBanner(activity, activity.nativeAdLayout, ad);
    }
}

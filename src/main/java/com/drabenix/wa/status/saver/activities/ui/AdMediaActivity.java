/*
 * Lets the user pick a WhatsApp media kind and opens the matching screen, showing the interstitial
 * first when one is ready. onCreate creates and loads the interstitial, and each tap starts a new
 * load, so a later tap can find one loaded. The native ad slot is loaded through StatusUtils with
 * this screen's refresh button, start-muted box and video status text. The refresh button's
 * listener receives this activity.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.AdMediaVideoEndListener;
import app.ads.listeners.AudioNoOpListener;
import app.ads.listeners.MediaRefreshClickListener;


import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import common.status.helpers.StatusUtils;

import com.techify.wa.status.downloader.media.R;

/**
 * Hub of the received or sent WhatsApp media: Images, Videos, Audio and Documents buttons, an
 * interstitial shown between, and a native ad slot with its refresh button.
 */
public class AdMediaActivity extends AppCompatActivity {

    public Button refreshButton;
    public CheckBox startMutedCheckBox;
    public TextView videoStatusText;
    public InterstitialAd interstitialAd;

    /**
     * When interstitialAd.isLoaded() is true, the screen opens from the listener's onAdClosed(); otherwise at once.
     */
    public void onClick(View view) {
        // The three known ids pick their screens; any other id, including the documents button,
        // falls to the documents screen.
        final Class<?> screen;
        switch (view.getId()) {
            case R.id.btn_images:
                screen = AdWhatsAppImagesActivity.class;
                break;
            case R.id.btn_videos:
                screen = AdWhatsAppVideosActivity.class;
                break;
            case R.id.btn_audio:
                screen = AdWhatsAppAudioActivity.class;
                break;
            default:
                screen = AdWhatsAppDocumentActivity.class;
        }
        // The listener is attached after show(). The new screen opens only when onAdClosed fires,
        // and the next interstitial load starts at that same moment.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
                    startActivity(new Intent(AdMediaActivity.this, screen));
                }
            });
        } else {
            // No ad is ready yet: a load is started anyway so a later tap may show one, and the
            // screen opens without waiting.
            interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
            startActivity(new Intent(this, screen));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_ad);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));

        MobileAds.initialize(this, new AudioNoOpListener(this));

        // These three views must be found before loadNativeAd runs, since it passes them to
        // StatusUtils.
        refreshButton = findViewById(R.id.btn_refresh);
        startMutedCheckBox = findViewById(R.id.cb_start_muted);
        videoStatusText = findViewById(R.id.tv_video_status);

        refreshButton.setOnClickListener(new MediaRefreshClickListener(this));
        loadNativeAd();
    }

    public void loadNativeAd() {
        // Each call starts a fresh load with the same views and a new AdMediaVideoEndListener for
        // this activity.
        StatusUtils.loadNativeAd(this, refreshButton, startMutedCheckBox, videoStatusText, new AdMediaVideoEndListener(this));
    }
}

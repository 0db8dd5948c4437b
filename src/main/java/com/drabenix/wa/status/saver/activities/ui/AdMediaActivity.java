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

import c.d.b.b.k1.g_2;
import c.d.b.c.a.c_2;
import c.d.b.c.a.e_2;
import c.d.b.c.a.k;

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
    public k interstitialAd;

    /**
     * When interstitialAd.a() is true, the screen opens from the listener's q(); otherwise at once.
     */
    public void onClick(View view) {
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
        if (interstitialAd.a()) {
            interstitialAd.f();
            interstitialAd.c(new c_2() {
                @Override
                public void q() {
                    interstitialAd.b(new e_2(new e_2.a_2()));
                    startActivity(new Intent(AdMediaActivity.this, screen));
                }
            });
        } else {
            interstitialAd.b(new e_2(new e_2.a_2()));
            startActivity(new Intent(this, screen));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_ad);

        interstitialAd = new k(this);
        interstitialAd.d(getString(R.string.admob_interstitial));
        interstitialAd.b(new e_2(new e_2.a_2()));

        g_2.h(this, new AudioNoOpListener(this));

        refreshButton = findViewById(R.id.btn_refresh);
        startMutedCheckBox = findViewById(R.id.cb_start_muted);
        videoStatusText = findViewById(R.id.tv_video_status);

        refreshButton.setOnClickListener(new MediaRefreshClickListener(this));
        loadNativeAd();
    }

    public void loadNativeAd() {
        StatusUtils.loadNativeAd(this, refreshButton, startMutedCheckBox, videoStatusText, new AdMediaVideoEndListener(this));
    }
}

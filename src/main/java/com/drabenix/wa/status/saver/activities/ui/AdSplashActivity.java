/*
 * Splash screen that records the write-storage permission state and starts loading three ads: an
 * AdMob interstitial, plus an interstitial and a native ad from the Facebook ads library. It also
 * schedules SplashViewSwitcher to run eight seconds later. The start button's listener and the
 * native ad listener are both built with this activity, through which they can reach its public
 * fields.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.SplashViewSwitcher;
import app.ads.listeners.SplashNativeAdListener;
import app.ads.listeners.SplashStartClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.techify.wa.status.downloader.media.R;

public class AdSplashActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public com.facebook.ads.InterstitialAd fbInterstitial;
    public InterstitialAd admobInterstitial;


    public TextView fetchText;
    public Button startButton;
    public ProgressBar progressBar;

    /**
     * Holds the result of checkCallingOrSelfPermission: PackageManager.PERMISSION_GRANTED (0) or
     * PERMISSION_DENIED (-1). Its initial 0 equals the granted value until onCreate overwrites it.
     */
    public int storagePermission = 0;

    public NativeAd fbNativeAd;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad);

        storagePermission = checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");

        fbInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
        fbInterstitial.loadAd();

        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId(getString(R.string.admob_interstitial));
        admobInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));

        progressBar = findViewById(R.id.splash_progressBar);
        startButton = findViewById(R.id.button_start);
        fetchText = findViewById(R.id.textView_fetch);

        startButton.setOnClickListener(new SplashStartClickListener(this));

        // Posted unconditionally, so the switch happens 8000 ms after onCreate whether or not any
        // ad has loaded.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashViewSwitcher(this), 8000);


        fbNativeAd = new NativeAd(this, getString(R.string.fb_native));
        // MediaCacheFlag.ALL asks the library to cache all of the ad's media as part of the load.
        fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig()
                .withAdListener(new SplashNativeAdListener(this))
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .build());

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other request code or result logs the negative message.
        if (requestCode == 101 && resultCode == -1) {
            Log.d("TAG", "Give permission");
        } else {
            Log.d("TAG", "Not give permission");
        }
    }


    @Override
    public void onDestroy() {
        if (fbNativeAd != null)
            fbNativeAd.destroy();

        super.onDestroy();
    }
}

/*
 * Sets up a data-bound privacy screen that, when created, starts loading a Facebook interstitial,
 * an AdMob interstitial and a Facebook native ad. Checkbox changes and the native ad's load events
 * go to separate listener objects, each built with this activity. onDestroy releases both Facebook
 * ad objects before the superclass runs.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.listeners.PrivacyCheckedListener;
import app.ads.listeners.PrivacyNativeAdListener;
import app.ui.binding.CheckBoxBaseBinding;
import com.google.android.gms.ads.AdRequest;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.techify.wa.status.downloader.media.R;

public class AdPrivacyActivity extends AppCompatActivity {
    public com.google.android.gms.ads.InterstitialAd interstitialAd;
    public InterstitialAd facebookInterstitial;
    public CheckBoxBaseBinding binding;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_ad);

        facebookInterstitial = new InterstitialAd(this, getString(R.string.fb_interstitial));
        facebookInterstitial.loadAd();

        binding.privacyCheckBox.setOnCheckedChangeListener(new PrivacyCheckedListener(this));

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));

        nativeAd = new NativeAd(this, getString(R.string.fb_native));
        // MediaCacheFlag.ALL asks the Facebook SDK to cache all of the ad's media while loading;
        // the load result is reported to PrivacyNativeAdListener, not handled here.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(new PrivacyNativeAdListener(this))
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .build());
    }

    @Override
    public void onDestroy() {
        // Both objects are created in onCreate, so this relies on onCreate having completed.
        facebookInterstitial.destroy();
        nativeAd.destroy();
        super.onDestroy();
    }


}

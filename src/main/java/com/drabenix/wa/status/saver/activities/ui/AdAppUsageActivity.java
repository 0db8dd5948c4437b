/*
 * Sets up a screen that starts an interstitial ad loading and requests one native ad, and offers a
 * click handler that launches another installed app by package name. onCreate does all the ad work
 * in one pass. It initializes MobileAds, loads the interstitial, and builds a native ad loader
 * with a loaded listener, video options and an ad listener. The request is sent only if that
 * loader was built. The refresh button is left disabled here, and nativeAd is the one field
 * onDestroy cleans up.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.AppUsageAdEventListener;
import app.ads.listeners.AppUsageUnifiedAdListener;
import app.ads.listeners.AppUsageVideoEventListener;
import app.helpers.AdViewHelper;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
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

import com.techify.wa.status.downloader.media.R;

public class AdAppUsageActivity extends AppCompatActivity
{
    public InterstitialAd interstitialAd;

    public Button refreshButton;
    public CheckBox muteCheckBox;
    public TextView statusText;
    public UnifiedNativeAd nativeAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_usage);
        MobileAds.initialize(this, new AppUsageVideoEventListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        // The interstitial request is fired at once; nothing in this class waits for it or shows
        // it.
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
        refreshButton = findViewById(R.id.btn_refresh);
        muteCheckBox = findViewById(R.id.cb_start_muted);
        statusText = findViewById(R.id.tv_video_status);
        // Disabled before any ad request is made, and nothing in this class enables it again.
        refreshButton.setEnabled(false);

        // Builds the loader for the native ad unit.
        String adUnitId = getString(R.string.admob_native);
        c.d.b.b.m1.e_2.k(this, "context cannot be null");
        hk2 client = sk2.j.b;
        ta adapterCreator = AdViewHelper.createFormatHolder(client);
        gl2 loaderBuilder = (gl2) new nk2(client, this, adUnitId, adapterCreator).b(this, false);
        AppUsageUnifiedAdListener adLoadedListener = new AppUsageUnifiedAdListener(this);
        // Each builder step has its own try, so a RemoteException in one is logged and the
        // remaining steps still run on the same builder.
        try {
            loaderBuilder.v5(new i5(adLoadedListener));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // The checkbox is read once here, so the mute choice is fixed for this loader; toggling it
        // later has no effect on this request.
        videoOptionsBuilder.setStartMuted(muteCheckBox.isChecked());
        VideoOptions videoOption = videoOptionsBuilder.build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOption);
        NativeAdOptions adOptions = adOptionsBuilder.build();
        try {
            loaderBuilder.N2(new o2(adOptions));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to specify native ad options", e);
        }
        AppUsageAdEventListener adListener = new AppUsageAdEventListener(this);
        try {
            loaderBuilder.Q4(new nj2(adListener));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to set AdListener.", e);
        }
        AdLoader loader;
        try {
            // If building fails the loader stays null, and the request below is skipped rather
            // than sent.
            loader = new AdLoader(this, loaderBuilder.H5());
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.r2("Failed to build AdLoader.", e);
            loader = null;
        }

        // Requests the native ad for the test device.
        dn2 requestBuilder = new dn2();
        an2 request = AdViewHelper.createRequest(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        try {
            if (loader != null) loader.delegate.loadAd(vj2.a(loader.context, request));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.r2("Failed to load ad.", e);
        }
        statusText.setText("");
    }

    /**
     * Any exception from looking up or starting the launch intent is printed and otherwise
     * ignored, so the screen stays open.
     */
    public void onClick(View view){
        try {
            startActivity(getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // nativeAd is destroyed only if an ad has been stored in it, and this happens before
        // super.onDestroy runs.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}

package com.drabenix.wa.status.saver.activities.ui;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import b.i.b.c_2;
import b.l.d_2;

import app.ui.binding.PlayerBaseBinding;
import app.status.saver.media.core.ui.callbacks.VideoDownloadClickListener;
import app.status.saver.media.core.ui.callbacks.VideoNativeAdListener;
import app.status.saver.media.core.ui.callbacks.VideoShareClickListener;
import c.d.b.b.c0;
import c.d.b.b.h1.p;
import c.d.b.b.h1.s;
import c.d.b.b.l1.q;
import c.d.b.b.l1.t;
import c.d.b.b.m0;
import c.d.b.b.m1.b0;
import c.d.b.b.w0;
import c.d.b.c.a.e_2;
import c.d.b.c.a.k;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.techify.wa.status.downloader.media.R;

/**
 * Plays the video given in the "path" extra, with share and download buttons and a native ad.
 */
public class AdVideoViewerActivity extends AppCompatActivity {

    public PlayerBaseBinding dataBinding;
    public static final int DEFAULT_VALUE = 0;

    public com.facebook.ads.InterstitialAd fbInterstitial;
    public k admobInterstitial;

    public w0 player;

    public NativeAd fbNativeAd;

    public ImageView shareButton;
    public ImageView downloadButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = d_2.a(this, R.layout.activity_video_viewer_ad);

        fbInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
        fbInterstitial.loadAd();

        admobInterstitial = new k(this);
        admobInterstitial.d(getString(R.string.admob_interstitial));
        admobInterstitial.b(new e_2(new e_2.a_2()));

        downloadButton = findViewById(R.id.download_video);
        shareButton = findViewById(R.id.video_share);


        NativeAdLayout nativeAdLayout = findViewById(R.id.native_banner_ad_container);

        // The download button is hidden only when c_2.G(this) returns one of these three exact
        // names. Any other value shows it.
        if (c_2.G(this).equals("WhatsAppSavedStatus") || c_2.G(this).equals("WhatsAppReceivedStatus") || c_2.G(this).equals("WhatsAppSENTStatus")) {
            downloadButton.setVisibility(View.INVISIBLE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
        }

        downloadButton.setOnClickListener(new VideoDownloadClickListener(this));
        shareButton.setOnClickListener(new VideoShareClickListener(this));


        fbNativeAd = new NativeAd(this, getString(R.string.fb_native));
        fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig()
                .withAdListener(new VideoNativeAdListener(this))
                .build());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (player != null && player.g0()) {
            player.j(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the foreground builds a new w0 and attaches it
        // to the player view. With no "path" extra, nothing plays.
        String videoURL = getIntent().getStringExtra("path");

        if (videoURL != null) {
            w0.b_2 builder = new w0.b_2(this);
            // builder.i must be false here and is then set true, so this builder is used for one
            // player only.
            c.d.b.b.m1.e_2.n(!builder.i);
            builder.i = true;
            player = new w0(builder.a, builder.b, builder.d, builder.e, builder.f, builder.g, builder.c_4, builder.h);
            dataBinding.playerView.setPlayer(player);
            c.d.b.b.h1.k mediaSource = getMediaSource(Uri.parse(videoURL));

            // prepare the player with the new media source
            player.l();
            // Any source already on this player is detached from player.m before the new one takes
            // its place.
            p previousSource = player.y;
            if (previousSource != null) {
                previousSource.f(player.m);
                player.m.J();
            }
            player.y = mediaSource;
            mediaSource.g(player.d, player.m);
            boolean playWhenReady = player.d0();
            player.k(playWhenReady, player.n_2.d(playWhenReady, 2));
            c0 internalPlayer = player.c_4;
            m0 playbackInfo = internalPlayer.b(true, true, true, 2);
            internalPlayer.p = true;
            internalPlayer.o++;
            internalPlayer.f.h.a.obtainMessage(0, 1, 1, mediaSource).sendToTarget();
            internalPlayer.j(playbackInfo, false, 4, 1, false);
        }
    }

    private c.d.b.b.h1.k getMediaSource(Uri uri) {
        String appName = getString(com.karumi.dexter.R.string.app_name);

        int i = b0.a;
        // "?" stays in the user agent when the package lookup fails.
        String versionName = "?";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Example: name "Saver" and version "1.2" on Android 11 give "Saver/1.2 (Linux;Android 11)
        // ExoPlayerLib/2.11.4".
        String userAgent = appName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.11.4";
        q dataSourceFactory = new q(this, userAgent);
        c.d.b.b.e1.f_2 extractorsFactory = new c.d.b.b.e1.f_2();
        c.d.b.b.d1.f_2<c.d.b.b.d1.h_2> drmSessionManager = c.d.b.b.d1.f_2.a;
        t allocator = new t();
        // 1048576 is 1024 × 1024.
        return new s(uri, dataSourceFactory, extractorsFactory, drmSessionManager, allocator, null, 1048576, null);
    }
}

/*
 * Plays one video, named by the "path" intent extra, in the data-bound player view using
 * ExoPlayer, with share and download buttons whose listeners get this activity. onCreate starts
 * loading two interstitials and a native ad and decides whether the download button is shown.
 * onResume builds a fresh player for the path every time the screen resumes, and onDestroy
 * releases the player and destroys the Facebook interstitial and native ad. getMediaSource turns
 * the path into a progressive media source with an app-specific user agent.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import common.status.helpers.StatusUtils;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.PlayerBaseBinding;
import app.ads.listeners.DownloadVideoClickListener;
import app.ads.listeners.VideoViewerNativeAdListener;
import app.ads.listeners.ShareVideoClickListener;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.techify.wa.status.downloader.media.R;

public class AdVideoViewerActivity extends AppCompatActivity {

    public PlayerBaseBinding dataBinding;
    public static final int DEFAULT_VALUE = 0;

    public com.facebook.ads.InterstitialAd fbInterstitial;
    public InterstitialAd admobInterstitial;

    /**
     * Null until the first onResume that finds a path. Each later resume with a path replaces it.
     */
    public SimpleExoPlayer player;

    public NativeAd fbNativeAd;

    public ImageView shareButton;
    public ImageView downloadButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_viewer_ad);

        fbInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
        fbInterstitial.loadAd();

        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId(getString(R.string.admob_interstitial));
        admobInterstitial.loadAd(new AdRequest(new AdRequest.Builder()));

        downloadButton = findViewById(R.id.download_video);
        shareButton = findViewById(R.id.video_share);


        NativeAdLayout nativeAdLayout = findViewById(R.id.native_banner_ad_container);

        // The download button is hidden only when StatusUtils.getStatusType(this) returns one of these three exact
        // names. Any other value shows it.
        if (StatusUtils.getStatusType(this).equals("WhatsAppSavedStatus") || StatusUtils.getStatusType(this).equals("WhatsAppReceivedStatus") || StatusUtils.getStatusType(this).equals("WhatsAppSENTStatus")) {
            downloadButton.setVisibility(View.INVISIBLE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
        }

        downloadButton.setOnClickListener(new DownloadVideoClickListener(this));
        shareButton.setOnClickListener(new ShareVideoClickListener(this));


        fbNativeAd = new NativeAd(this, getString(R.string.fb_native));
        fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig()
                .withAdListener(new VideoViewerNativeAdListener(this))
                .build());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (player != null) {
            player.release();
        }
        // Both were created unconditionally in onCreate, so unlike player they need no null check.
        fbInterstitial.destroy();
        fbNativeAd.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the foreground releases the last player, builds
        // a new one and attaches it to the player view. With no "path" extra, nothing plays.
        String videoURL = getIntent().getStringExtra("path");

        if (videoURL != null) {
            // The previous player is released before the field is overwritten, because the
            // reference to it is lost once the new player is built.
            if (player != null) {
                player.release();
            }
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this);
            player = builder.build();
            dataBinding.playerView.setPlayer(player);
            // Uri.parse keeps a bare file path without a scheme, and the default data source reads
            // scheme-less and file URIs from local storage.
            MediaSource mediaSource = getMediaSource(Uri.parse(videoURL));

            // prepare the player with the new media source
            player.setMediaSource(mediaSource);
            // playWhenReady is not set here, so with ExoPlayer's default of false the media is
            // prepared but waits to be started.
            player.prepare();
        }
    }

    private MediaSource getMediaSource(Uri uri) {
        String appName = getString(R.string.app_name);

        // Stays "?" if the package lookup fails, so the user agent can still be built.
        String versionName = "?";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // For app name Saver, version 1.2 and Android 11, this gives Saver/1.2 (Linux;Android 11)
        // ExoPlayerLib/2.11.4.
        String userAgent = appName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.11.4";
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // A progressive source reads a single media file, such as an MP4 container, through the
        // default extractors rather than an adaptive stream.
        return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(uri));
    }
}

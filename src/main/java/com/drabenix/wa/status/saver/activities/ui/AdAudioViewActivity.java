/*
 * Plays one audio file, named by the "path" intent extra, behind a play/stop button and a seek
 * bar, and shows a refreshable native ad. The button's listener creates or drops the MediaPlayer.
 * Each start also launches a thread running this activity's run method, which moves the seek bar
 * once a second while the player plays. The mediaPlayer field is shared by that thread and the
 * main thread, and the paused flag links the stop and start halves of a single tap. loadNativeAd
 * builds a new loader on each call and disables refresh until this class sees a video-less ad or a
 * failure.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.listeners.AudioViewClickListener;
import app.ads.listeners.AudioViewVideoEndListener;
import app.ads.listeners.AudioViewVideoEventListener;
import app.helpers.AdViewHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import c.d.b.c.e.a.a5;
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

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.techify.wa.status.downloader.media.R;

import java.util.Locale;

/**
 * Is its own Runnable, so the progress thread reads this instance's mediaPlayer and progressBar
 * directly.
 */
public class AdAudioViewActivity extends AppCompatActivity implements Runnable {
    /**
     * Seek bar position set when the button stops playback.
     */
    public static final int DEFAULT_PROGRESS = 0;

    /**
     * Volatile because the progress thread reads it while the main thread replaces it or sets it
     * to null; null means no player is ready.
     */
    public volatile MediaPlayer mediaPlayer = new MediaPlayer();
    public FloatingActionButton playButton;
    public SeekBar progressBar;
    /**
     * Set only for the rest of a tap that stopped playback, so that same tap does not restart it;
     * it is cleared again before the tap ends.
     */
    public boolean paused = false;

    public Button refreshButton;
    public CheckBox muteCheckBox;
    public TextView statusText;
    public UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_view_ad);
        playButton = (FloatingActionButton) findViewById(R.id.button);
        final TextView timeView = (TextView) findViewById(R.id.textView);
        progressBar = (SeekBar) findViewById(R.id.seekbar);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                timeView.setVisibility(View.VISIBLE);
                // Progress is in milliseconds and is rounded up to whole seconds: 4200 shows
                // "0:05" and 9500 shows "0:10".
                int progressInSeconds = (int) Math.ceil(progress / 1000f);
                timeView.setText((progressInSeconds < 10) ? "0:0" + progressInSeconds : "0:" + progressInSeconds);
                double percent = progress / (double) seekBar.getMax();
                int offset = seekBar.getThumbOffset();
                int seekWidth = seekBar.getWidth();
                // Centers the label over the thumb. For example, a 400-pixel bar with offset 20 at
                // half progress gives val 180, and an 80-pixel label then sits at the bar's x plus
                // 20 + 180 - 10 - 20 = 170.
                int val = (int) Math.round(percent * (seekWidth - 2 * offset));
                int labelWidth = timeView.getWidth();
                timeView.setX(offset + seekBar.getX() + val - Math.round(percent * offset)
                        - Math.round(percent * labelWidth / 2));
                // Moving the bar past zero with no playback running drops the player and resets
                // the button and bar. The setProgress(0) call re-enters this method with 0, which
                // fails the progress > 0 test, so the handling stops there.
                if (progress > 0 && mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    releaseMediaPlayer();
                    playButton.setImageDrawable(ContextCompat.getDrawable(AdAudioViewActivity.this, android.R.drawable.ic_media_play));
                    progressBar.setProgress(0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                timeView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag only seeks while playing; the progress value is in milliseconds, matching
                // seekTo.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Tapping during playback stops it. releaseMediaPlayer clears the field, so
                    // the pause call below is skipped, and paused then keeps the start branch from
                    // running on this tap.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        releaseMediaPlayer();
                        progressBar.setProgress(DEFAULT_PROGRESS);
                        paused = true;
                        if (mediaPlayer != null) {
                            mediaPlayer.pause();
                        }
                        playButton.setImageDrawable(ContextCompat.getDrawable(AdAudioViewActivity.this, android.R.drawable.ic_media_play));
                    }
                    if (!paused) {
                        if (mediaPlayer == null) {
                            // After a stop or a failed start the field is null, so each new start
                            // works on a fresh player.
                            mediaPlayer = new MediaPlayer();
                        }
                        playButton.setImageDrawable(ContextCompat.getDrawable(AdAudioViewActivity.this, android.R.drawable.ic_media_pause));

                        // The "path" extra must be present. If it is missing, Uri.parse throws and
                        // the catch drops the player.
                        Uri myUri = Uri.parse(getIntent().getStringExtra("path"));
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(getApplicationContext(), myUri);
                        // prepare runs synchronously on the main thread, so getDuration below
                        // returns the clip length in milliseconds.
                        mediaPlayer.prepare();
                        mediaPlayer.setLooping(false);
                        // The bar's maximum equals the duration, so bar progress and player
                        // position share one millisecond scale.
                        progressBar.setMax(mediaPlayer.getDuration());
                        Log.d("TAG", "Duration " + mediaPlayer.getDuration());
                        mediaPlayer.start();
                        // Each start launches a new thread running run below; that thread ends by
                        // itself once playback stops.
                        new Thread(AdAudioViewActivity.this).start();
                    }
                    // Reset on every tap that gets this far, so a tap after a stop starts playback
                    // again.
                    paused = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A player that could not play is dropped, so the button shows play and the
                    // next tap starts with a new one.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    playButton.setImageDrawable(ContextCompat.getDrawable(AdAudioViewActivity.this, android.R.drawable.ic_media_play));
                }
            }
        });

        MobileAds.initialize(this, new AudioViewVideoEventListener(this));

        refreshButton = findViewById(R.id.btn_refresh);
        muteCheckBox = findViewById(R.id.cb_start_muted);
        statusText = findViewById(R.id.tv_video_status);

        // Assigns the refresh button's click listener.
        refreshButton.setOnClickListener(new AudioViewClickListener(this));

        // The first native ad is requested as soon as the views are bound.
        loadNativeAd();
    }

    /**
     * Builds a fresh loader and request on every call. The refresh button is enabled again in this
     * class only when the loaded ad has no video or loading fails.
     */
    public final void loadNativeAd() {

        // Disable the next ad button until AdMob is finished loading the Native ad.
        refreshButton.setEnabled(false);

        // Builds the loader for the native ad unit.
        String adUnitId = getString(R.string.admob_native);
        c.d.b.b.m1.e_2.k(this, "context cannot be null");
        hk2 client = sk2.j.b;
        ta adapterCreator = AdViewHelper.createFormatHolder(client);
        gl2 loaderBuilder = (gl2) new nk2(client, this, adUnitId, adapterCreator).b(this, false);

        // Callback that's triggered when the native ad is done loading.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // This method gets called when the native ad is loaded and ready to be
            // displayed.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Destroys the previous ad before keeping the new one.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }

                // Kept in a field so the next load and onDestroy can destroy it.
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent; the placeholder is emptied before this view is added,
                // so only the newest ad view is shown.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);

                VideoController vc = unifiedNativeAd.getVideoController();

                // Updates the UI to say whether or not this ad has a video asset.
                if (vc.hasVideoContent()) {
                    // For example, an aspect ratio of 1.7777 is shown as "1.78:1".
                    statusText.setText(String.format(Locale.getDefault(),
                            "Video status: Ad contains a %.2f:1 video asset.",
                            vc.getAspectRatio()));
                    // With a video asset, refresh stays disabled here and the lifecycle callbacks
                    // go to AudioViewVideoEndListener.
                    vc.setVideoLifecycleCallbacks(new AudioViewVideoEndListener(AdAudioViewActivity.this));
                } else {
                    statusText.setText("Video status: Ad does not contain a video asset.");
                    refreshButton.setEnabled(true);
                }
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

            /**Populates a {@link UnifiedNativeAdView} object with data from a given
             * native ad.
             *
             * @param nativeAd the object containing the ad's assets
             * @param adView          the view to be populated
             *
             */
            private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
                // Set the media view and the other asset views.
                AdViewHelper.setMediaAndTextViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                        R.id.ad_call_to_action);
                AdViewHelper.setOptionalViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

                // Hides each optional asset the ad doesn't have.
                if (AdViewHelper.setAdvertiserIfPresent(nativeAd, (TextView) AdViewHelper.findAdvertiserView(adView, R.id.ad_advertiser)) == null) {
                    // The body view's visibility follows the result of setAdvertiserIfPresent. A
                    // null result hides the body, and any other result shows it with the ad's body
                    // text.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) AdViewHelper.getBodyTextView(adView, View.VISIBLE)).setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    // INVISIBLE hides a missing asset but keeps its space, so the layout does not
                    // shift.
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) AdViewHelper.getCallToActionButton(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
                }

                a5 nativeAdImpl = (a5) nativeAd;
                if (nativeAdImpl.c_4 == null) {
                    // The icon is the one asset hidden with GONE, so it gives up its space when
                    // c_4 on the a5 form of the ad is null.
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    AdViewHelper.setIconImage((ImageView) adView.getIconView(), nativeAdImpl.c_4.b, adView, View.VISIBLE);
                }

                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) AdViewHelper.getPriceTextView(adView, View.VISIBLE)).setText(nativeAd.getPrice());
                }

                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) AdViewHelper.getStoreTextView(adView, View.VISIBLE)).setText(nativeAd.getStore());
                }

                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    AdViewHelper.setStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
                }

                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    AdViewHelper.setAdvertiserTextView(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
                }

                // Registers the populated view with the native ad.
                adView.setNativeAd(nativeAd);
            }
        };
        try {
            // Every step on loaderBuilder sits in its own try, so a RemoteException is logged and
            // the later steps still run.
            loaderBuilder.v5(new i5(adLoadedListener));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to add google native ad listener", e);
        }

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // The checkbox is read at each load, so a change to it applies from the next refresh on.
        videoOptionsBuilder.setStartMuted(muteCheckBox.isChecked());
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        try {
            loaderBuilder.N2(new o2(nativeAdOptions));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to specify native ad options", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Only load failure is overridden; enabling refresh again lets the user retry.
                refreshButton.setEnabled(true);
            }
        };
        try {
            loaderBuilder.Q4(new nj2(adListener));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.w2("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.H5());
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.r2("Failed to build AdLoader.", e);
            // A failed build leaves adLoader null, and the request below is not sent.
            adLoader = null;
        }

        // Load the Native ad.
        dn2 requestBuilder = new dn2();
        an2 request = AdViewHelper.createRequest(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        try {
            if (adLoader != null) adLoader.delegate.loadAd(vj2.a(adLoader.context, request));
        } catch (RemoteException e) {
            c.d.b.c.a.w.a_2.r2("Failed to load ad.", e);
        }

        // Cleared right after the request is sent; the loaded listener fills it in later.
        statusText.setText("");
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before super.onDestroy, and the player is released after it.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
        releaseMediaPlayer();
    }

    @Override
    public void run() {
        // total is read once, so the loop runs against the duration the clip had when the thread
        // started.
        int currentPosition = mediaPlayer.getCurrentPosition();
        int total = mediaPlayer.getDuration();
        while (true) {
            // Example for a 3000 ms clip: positions near 1000, 2000 and 3000 are posted a second
            // apart. The loop returns once the position reaches total or playback stops.
            MediaPlayer player = mediaPlayer;
            try {
                // A player released meanwhile on the main thread throws here; the next pass then
                // finds the field cleared.
                if (player == null || !player.isPlaying() || currentPosition >= total) {
                    return;
                }
                Thread.sleep(1000);
                currentPosition = mediaPlayer.getCurrentPosition();
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressBar.setProgress(currentPosition);
        }
    }

    /**
     * Stops, releases and clears the player. If stop or release throws, the exception is printed
     * and the field keeps its old reference.
     */
    public final void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

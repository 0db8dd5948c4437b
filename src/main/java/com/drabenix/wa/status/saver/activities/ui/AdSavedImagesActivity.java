/*
 * Shows saved images in a two-column grid, with a Facebook native banner ad above or beside it.
 * onCreate sets up the toolbar and grid, lists the files in the download directory and hands that
 * array to SavedImagesLoadTask, then starts loading the banner ad with
 * SavedImagesNativeAdListener. showBannerAd takes the activity and a banner ad. It inflates an ad
 * row into the container, adds the AdChoices view, fills the texts and registers the clickable
 * views. It reassigns the activity's nativeAdContainer and adRowLayout fields.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.SavedImagesLoadTask;
import app.ads.listeners.SavedImagesNativeAdListener;
import app.helpers.AdViewHelper;
import app.status.models.MediaItem;
import app.status.utils.StatusPaths;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.techify.wa.status.downloader.media.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdSavedImagesActivity extends AppCompatActivity {

    public RecyclerView savedImagesRecycler;
    public List<MediaItem> savedImages;
    public Toolbar toolbar;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout adRowLayout;


    /**
     * Static, so it receives the activity explicitly; unregisterView clears any earlier view
     * registration of this ad before registerViewForInteraction is called again at the end.
     */
    public static void showBannerAd(AdSavedImagesActivity savedImagesActivity, NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        // Add the Ad view into the ad container.

        savedImagesActivity.nativeAdContainer = savedImagesActivity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(savedImagesActivity);
        // Inflate the Ad view.
        savedImagesActivity.adRowLayout = (LinearLayout) inflater.inflate(R.layout.fb_native_item_row, savedImagesActivity.nativeAdContainer, false);
        savedImagesActivity.nativeAdContainer.addView(savedImagesActivity.adRowLayout);

        // Create native UI using the ad metadata.
        // Set the AdChoices icon.
        RelativeLayout adChoicesContainer = savedImagesActivity.adRowLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(savedImagesActivity, nativeBannerAd, savedImagesActivity.nativeAdContainer);
        // Clearing first keeps a single AdOptionsView in the holder; index 0 places it before any
        // later children.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        TextView nativeAdTitle = savedImagesActivity.adRowLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = savedImagesActivity.adRowLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = savedImagesActivity.adRowLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = savedImagesActivity.adRowLayout.findViewById(R.id.native_ad_call_to_action);

        // Create a list of clickable views
        List<View> clickableViews = AdViewHelper.collectClickableViews(sponsoredLabel,
                AdViewHelper.applyBannerTexts(nativeAdCallToAction,
                        AdViewHelper.hasCallToAction(nativeBannerAd, nativeAdCallToAction) ? View.VISIBLE : View.INVISIBLE,
                        nativeBannerAd, nativeAdTitle, nativeAdSocialContext),
                nativeAdTitle, nativeAdCallToAction);

        // Register the ad views to listen for clicks.
        MediaView nativeAdIconView = savedImagesActivity.adRowLayout.findViewById(R.id.native_icon_view);
        nativeBannerAd.registerViewForInteraction(
                savedImagesActivity.adRowLayout, nativeAdIconView, clickableViews);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_images_ad);
        toolbar = findViewById(R.id.toolbar);
        setTitle("Saved Images");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);

        savedImagesRecycler = findViewById(R.id.saved_images_recyclerView);
        // Two columns; setHasFixedSize tells RecyclerView that content changes do not resize the
        // view itself.
        savedImagesRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        savedImagesRecycler.setHasFixedSize(true);
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);

        try {
            // Starts empty on each create; nothing in onCreate itself adds to it.
            savedImages = new ArrayList<>();

            File myDir = new File(StatusPaths.downloadDirectory);
            // If the directory is missing or listFiles returns null (not a directory or an I/O
            // error), no task starts and the grid stays empty.
            if (myDir.exists()) {
                File[] wpFile = myDir.listFiles();
                if (wpFile != null) {

                    Log.d("TAG", "Size: " + wpFile.length);

                    // The task gets the activity, the full file array and a one-element String
                    // array.
                    new SavedImagesLoadTask(this, wpFile, new String[]{""}).execute();
                }

            }

        } catch (Exception e) {
            // Any exception while listing is printed and ignored, so the banner ad below still
            // loads.
            e.printStackTrace();
        }

        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner));
        SavedImagesNativeAdListener nativeAdListener = new SavedImagesNativeAdListener(this);
        // Loading is asynchronous; the result reaches SavedImagesNativeAdListener rather than this
        // method.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());


    }


}

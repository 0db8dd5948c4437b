/*
 * Lists every file in StatusPaths.savedVideosPath as a MediaItem in a two-column VideosAdapter
 * grid under a toolbar titled "Saved Videos", then loads an adaptive banner through StatusUtils.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.status.helpers.StatusUtils;

import app.status.adapters.VideosAdapter;
import app.status.models.MediaItem;
import app.status.utils.StatusPaths;

import com.facebook.ads.NativeAdLayout;
import com.techify.wa.status.downloader.media.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public class AdSavedVideosActivity extends AppCompatActivity {

    public Toolbar toolbar;

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_videos_ad);

        this.toolbar = findViewById(R.id.toolbar);
        setTitle("Saved Videos");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.saved_videos_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);


        NativeAdLayout nativeAdLayout = findViewById(R.id.native_banner_ad_container);

        try {
            ArrayList arrayList = new ArrayList();
            File[] listFiles = new File(StatusPaths.savedVideosPath).listFiles();
            // listFiles() returns null when the folder is missing or unreadable. The list then
            // stays empty, and the adapter is still set with no items.
            if (listFiles != null) {
                Log.d("TAG", "Total Videos: " + listFiles.length);
                for (File str : listFiles) {
                    Collection<MediaItem> collection = arrayList;
                    StringBuilder sb = new StringBuilder();
                    // Appending an empty string and then the File gives its toString(), the path
                    // built from the folder and the name. For example, folder /x/Saved and file
                    // a.mp4 give /x/Saved/a.mp4.
                    sb.append("");
                    sb.append(str);
                    collection.add(new MediaItem(sb.toString()));
                    Log.d("TAG", sb.toString());
                }
            }


            VideosAdapter videosAdapter = new VideosAdapter(this, arrayList);
            recyclerView.setAdapter(videosAdapter);
            videosAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        FrameLayout adContainer = findViewById(R.id.adaptive_banner_container);
        StatusUtils.loadAdaptiveBanner(this, adContainer);

    }
}

/*
 * Picks a status-video folder from the value StatusUtils.getStatusType returns and hands the
 * folder's file array to a LoadVideosTask started with this activity. It then passes the refresh
 * button, start-muted check box and status text to StatusUtils.loadNativeAd.
 */
package com.drabenix.wa.status.saver.activities.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.status.helpers.StatusUtils;

import app.status.models.MediaItem;
import app.ads.listeners.LoadVideosTask;
import app.status.utils.StatusPaths;

import com.facebook.ads.NativeAdLayout;
import com.techify.wa.status.downloader.media.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Two-column list of status videos from the folder chosen by the value StatusUtils.getStatusType(this) returns.
 */
public class AdVideosActivity extends AppCompatActivity {

    public RecyclerView videoRecyclerView;
    /**
     * Reset to a new empty list on each onCreate that gets past the folder choice.
     */
    public List<MediaItem> videoFiles;
    /**
     * Compared with equals against getStatusType, so the match is exact and case-sensitive.
     */
    public String whatsAppStatusName = "WhatsAppStatus";
    public String businessStatusName = "BusinessAppStatus";
    public String folderPath;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_ad);


        videoRecyclerView = findViewById(R.id.video_recyclerView);
        videoRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        videoRecyclerView.setHasFixedSize(true);

        NativeAdLayout nativeAdLayout = findViewById(R.id.native_banner_ad_container);

        try {

            if (StatusUtils.getStatusType(this).equals(whatsAppStatusName)) {
                // Both named types use fixed absolute paths on primary external storage. Any other
                // value falls back to StatusPaths.statusFolderPath plus Videos/, so a base of
                // /x/Status/ gives /x/Status/Videos/.
                folderPath = "/storage/emulated/0/WhatsApp/Media/.Statuses/";

            } else if (StatusUtils.getStatusType(this).equals(businessStatusName)) {
                folderPath = "/storage/emulated/0/WhatsApp Business/Media/.Statuses/";
            } else {
                folderPath = StatusPaths.statusFolderPath + "Videos/";
            }
            videoFiles = new ArrayList<>();
            File file = new File(folderPath);
            // A missing folder or a null file array starts no task, leaving the grid with no
            // adapter from this method.
            if (file.exists()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    Log.d("Files", "Size: " + listFiles.length);
                    // load the found files in the background
                    String[] strArr = {""};
                    new LoadVideosTask(this, listFiles, strArr).execute(new Void[0]);
                }
            }
        } catch (Exception e2) {
            // If StatusUtils.getStatusType throws, videoFiles stays null and nothing is loaded. The controls below are
            // still wired up.
            e2.printStackTrace();
        }


        Button refreshButton = findViewById(R.id.btn_refresh);
        CheckBox startMutedCheckBox = findViewById(R.id.cb_start_muted);
        TextView videoStatusText = findViewById(R.id.tv_video_status);
        // Runs even when the folder step failed, so the native ad loads regardless of the video
        // list.
        StatusUtils.loadNativeAd(this, refreshButton, startMutedCheckBox, videoStatusText);
    }

}

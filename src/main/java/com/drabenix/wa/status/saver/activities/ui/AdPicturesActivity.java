/*
 * Lists the files of one status folder in a two-column grid. The folder depends on the stored
 * status type: the hidden .Statuses folder of WhatsApp or WhatsApp Business, or the app's own
 * saved pictures folder for any other type. Listing is handed to PicturesLoadTask, which gets this
 * activity, the file array and a one-element string array. The pictures list is created empty just
 * before the task starts. The native ad at the bottom loads whether or not listing succeeded.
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

import app.ads.listeners.PicturesLoadTask;
import app.status.adapters.PicturesAdapter;
import app.status.models.MediaItem;
import app.status.utils.StatusPaths;

import com.techify.wa.status.downloader.media.R;

import common.status.helpers.StatusUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of status pictures from the folder chosen by the stored status type.
 */
public class AdPicturesActivity extends AppCompatActivity {

    public RecyclerView pictureRecyclerView;
    public PicturesAdapter pictureLoader;
    public List<MediaItem> pictures;
    public String whatsAppStatusName = "WhatsAppStatus";
    public String businessStatusName = "BusinessAppStatus";
    public String statusFolderPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pictures_ad);

        pictureRecyclerView = findViewById(R.id.picture_recyclerView);
        // setHasFixedSize tells RecyclerView that changes to its items do not change its own size.
        pictureRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        pictureRecyclerView.setHasFixedSize(true);

        // Any exception while choosing or listing the folder is printed, and the screen goes on
        // with no load task.
        try {
            // PicturesLoadTask appends file names to this path, so each choice ends in "/".
            if (StatusUtils.getStatusType(this).equals(whatsAppStatusName)) {
                statusFolderPath = "/storage/emulated/0/WhatsApp/Media/.Statuses/";
            } else if (StatusUtils.getStatusType(this).equals(businessStatusName)) {
                statusFolderPath = "/storage/emulated/0/WhatsApp Business/Media/.Statuses/";
            } else {
                // Example: a type of "WhatsAppSavedStatus" matches neither name, so picturesPath
                // is listed.
                statusFolderPath = StatusPaths.picturesPath;
            }
            // No load task starts when the folder is missing or listFiles() returns null.
            pictures = new ArrayList<>();
            File file = new File(statusFolderPath);
            if (file.exists()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    Log.d("Files", "Size: " + listFiles.length);
                    String[] strArr = {""};
                    // execute runs the task asynchronously, so the grid is not yet filled when
                    // onCreate returns.
                    new PicturesLoadTask(this, listFiles, strArr).execute(new Void[0]);
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        Button refreshButton = findViewById(R.id.btn_refresh);
        CheckBox startMutedCheckBox = findViewById(R.id.cb_start_muted);
        TextView videoStatusText = findViewById(R.id.tv_video_status);
        // Uses the four-argument form; AdMediaActivity also passes a video end listener.
        StatusUtils.loadNativeAd(this, refreshButton, startMutedCheckBox, videoStatusText);
    }
}

/*
 * Saves the video shown in the viewer activity into the download folder. It reads the file path
 * from the launching intent's "path" extra and creates the folder if it is absent. It then copies
 * the file with Commons IO, registers the copy with the media store and shows a toast. An
 * interstitial may follow whether or not the copy worked.
 */
package app.ads.listeners;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.drabenix.wa.status.saver.activities.ui.AdVideoViewerActivity;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import app.status.utils.StatusPaths;
import common.status.helpers.StatusUtils;

public class DownloadVideoClickListener implements View.OnClickListener {
    public final AdVideoViewerActivity activity;

    public DownloadVideoClickListener(AdVideoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String filePath = activity.getIntent().getStringExtra("path");
        File videoFile = new File(Uri.parse(filePath).toString());
        String videoFileName = videoFile.getName();

        File saveDir;
        File pathNew = new File(StatusPaths.downloadPath);
        boolean success = true;
        if (!pathNew.exists()) {
            // If mkdirs fails, success becomes false and nothing is copied, registered or shown;
            // the log line is written either way.
            success = pathNew.mkdirs();
            Log.d("TAG", "Video Folder Created");
        }
        if (success) {
            saveDir = pathNew;
            try {
                // copy the status video into the download folder
                FileUtils.copyFileToDirectory(videoFile, saveDir);
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
                contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                // The stored path is the folder plus the original name; for example, a
                // downloadPath of /x/Saver and a file a.mp4 give /x/Saver/a.mp4.
                contentValues.put(MediaStore.Audio.Media.DATA, saveDir.toString() + "/" + videoFileName);
                activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                Toast.makeText(activity, "Downloaded", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                // An IOException is only printed, so no toast appears and no media store row is
                // added.
                e.printStackTrace();
            } finally {
                // Because this sits in finally, the interstitial can appear after a successful
                // copy or after an IOException.
                if (activity.fbInterstitial.isAdLoaded() && activity.fbInterstitial != null)
                    StatusUtils.showInterstitial(activity.fbInterstitial);
            }

        }
    }
}

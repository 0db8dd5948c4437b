package app.ads.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.drabenix.wa.status.saver.activities.ui.AdVideoViewerActivity;

import java.io.File;

public class ShareVideoClickListener implements View.OnClickListener {
    public final AdVideoViewerActivity activity;

    public ShareVideoClickListener(AdVideoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The path extra is sent as an MP4 stream, through the app's file provider so that the
        // receiving app may read it. The chooser asks the user for the target app each time.
        String path = activity.getIntent().getStringExtra("path");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/mp4");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "Share Video Using"));
    }
}

package app.ads.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdVideoViewerActivity;

public class ShareVideoClickListener implements View.OnClickListener {
    public final AdVideoViewerActivity activity;

    public ShareVideoClickListener(AdVideoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The path extra is parsed as a Uri and sent as an MP4 stream. The chooser asks the user
        // for the target app each time.
        String path = activity.getIntent().getStringExtra("path");
        Uri uri = Uri.parse(path);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/mp4");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "Share Video Using"));
    }
}

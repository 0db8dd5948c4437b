/*
 * Video callback for the main activity's ad. When playback ends, it turns the refresh button back
 * on and writes an end message into the status text view.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;
import com.google.android.gms.ads.VideoController;

public class MainVideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    public final AdMainActivity activity;

    public MainVideoEndCallback(AdMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        activity.refreshButton.setEnabled(true);
        activity.videoStatusView.setText("Video status: Video playback has ended.");
    }
}

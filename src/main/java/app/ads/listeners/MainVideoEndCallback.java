package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;

public class MainVideoEndCallback extends c.d.b.c.a.r.a_2 {
    public final AdMainActivity activity;

    public MainVideoEndCallback(AdMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Re-enables refresh and writes the playback end to the status line.
     */
    @Override
    public void a() {
        activity.refreshButton.setEnabled(true);
        activity.videoStatusView.setText("Video status: Video playback has ended.");
    }
}

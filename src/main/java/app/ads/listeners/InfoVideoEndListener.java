package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdInfoActivity;

/**
 * Re-enables refresh and reports the end of playback on the info screen.
 */
public class InfoVideoEndListener extends c.d.b.c.a.r.a_2 {
  public final AdInfoActivity activity;

  public InfoVideoEndListener(AdInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.refreshButton.setEnabled(true);
    activity.videoStatusView.setText("Video status: Video playback has ended.");
  }
}

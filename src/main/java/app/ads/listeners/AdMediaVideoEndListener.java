package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdMediaActivity;

/**
 * Re-enables the refresh button and sets the status text to say the ad video playback has ended.
 */
public class AdMediaVideoEndListener extends c.d.b.c.a.r.a_2 {
  public final AdMediaActivity activity;

  public AdMediaVideoEndListener(AdMediaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.refreshButton.setEnabled(true);
    activity.videoStatusText.setText("Video status: Video playback has ended.");
  }
}

package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdAppUsageActivity;

/**
 * Re-enables refresh and reports the end of playback on the app usage screen.
 */
public class AppUsageVideoEndListener extends c.d.b.c.a.r.a_2 {
  public final AdAppUsageActivity activity;

  public AppUsageVideoEndListener(AdAppUsageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.refreshButton.setEnabled(true);
    activity.statusText.setText("Video status: Video playback has ended.");
  }
}

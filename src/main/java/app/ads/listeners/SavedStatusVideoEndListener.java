package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdSavedStatusActivity;

/**
 * Re-enables refresh and reports the end of playback on the saved status screen.
 */
public class SavedStatusVideoEndListener extends c.d.b.c.a.r.a_2 {
  public final AdSavedStatusActivity activity;

  public SavedStatusVideoEndListener(AdSavedStatusActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.refreshButton.setEnabled(true);
    activity.videoStatusText.setText("Video status: Video playback has ended.");
  }
}

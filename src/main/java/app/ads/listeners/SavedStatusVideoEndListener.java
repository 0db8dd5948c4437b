package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdSavedStatusActivity;
import com.google.android.gms.ads.VideoController;

/**
 * Re-enables refresh and reports the end of playback on the saved status screen.
 */
public class SavedStatusVideoEndListener extends VideoController.VideoLifecycleCallbacks {
  public final AdSavedStatusActivity activity;

  public SavedStatusVideoEndListener(AdSavedStatusActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVideoEnd() {
    activity.refreshButton.setEnabled(true);
    activity.videoStatusText.setText("Video status: Video playback has ended.");
  }
}

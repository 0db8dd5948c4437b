/*
 * Video end callback for the app usage screen. When an ad video stops playing, it turns the
 * refresh button back on and sets the status text to report the ended playback.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdAppUsageActivity;
import com.google.android.gms.ads.VideoController;

public class AppUsageVideoEndListener extends VideoController.VideoLifecycleCallbacks {
  public final AdAppUsageActivity activity;

  public AppUsageVideoEndListener(AdAppUsageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVideoEnd() {
    activity.refreshButton.setEnabled(true);
    activity.statusText.setText("Video status: Video playback has ended.");
  }
}

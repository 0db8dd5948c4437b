/*
 * Video lifecycle callback for the ad media screen. When an ad's video finishes, it re-enables the
 * activity's refresh button and writes the ended state into its video status text.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdMediaActivity;
import com.google.android.gms.ads.VideoController;

public class AdMediaVideoEndListener extends VideoController.VideoLifecycleCallbacks {
  public final AdMediaActivity activity;

  public AdMediaVideoEndListener(AdMediaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVideoEnd() {
    activity.refreshButton.setEnabled(true);
    activity.videoStatusText.setText("Video status: Video playback has ended.");
  }
}

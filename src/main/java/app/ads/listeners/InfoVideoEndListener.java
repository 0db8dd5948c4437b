/*
 * Video lifecycle callback for the info screen. At the end of an ad video, it re-enables the
 * refresh button and sets the video status view to report ended playback.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdInfoActivity;
import com.google.android.gms.ads.VideoController;

public class InfoVideoEndListener extends VideoController.VideoLifecycleCallbacks {
  public final AdInfoActivity activity;

  public InfoVideoEndListener(AdInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVideoEnd() {
    activity.refreshButton.setEnabled(true);
    activity.videoStatusView.setText("Video status: Video playback has ended.");
  }
}

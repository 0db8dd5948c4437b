/*
 * Video lifecycle callback for the pictures-and-videos screen. When an ad video finishes playing,
 * it makes the refresh button usable again and writes the ended state to the status view.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdPicturesVideosActivity;
import com.google.android.gms.ads.VideoController;

public class PicturesVideosVideoEndListener extends VideoController.VideoLifecycleCallbacks {
  public final AdPicturesVideosActivity activity;

  public PicturesVideosVideoEndListener(AdPicturesVideosActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVideoEnd() {
    activity.refreshButton.setEnabled(true);
    activity.videoStatusView.setText("Video status: Video playback has ended.");
  }
}

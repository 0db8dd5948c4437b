/*
 * Video lifecycle callback for the direct chat screen. After an ad video's playback ends, it
 * enables the refresh button and updates the video status view to say playback is over.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdDirectChatActivity;
import com.google.android.gms.ads.VideoController;

public class DirectChatVideoEndListener extends VideoController.VideoLifecycleCallbacks {
  public final AdDirectChatActivity activity;

  public DirectChatVideoEndListener(AdDirectChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVideoEnd() {
    activity.refreshButton.setEnabled(true);
    activity.videoStatusView.setText("Video status: Video playback has ended.");
  }
}

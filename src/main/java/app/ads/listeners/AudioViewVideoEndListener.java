/*
 * Video lifecycle callback for the audio view screen. Once an ad video ends, it enables the
 * refresh button again and shows the ended playback in the status text.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdAudioViewActivity;
import com.google.android.gms.ads.VideoController;

public class AudioViewVideoEndListener extends VideoController.VideoLifecycleCallbacks {
  public final AdAudioViewActivity activity;

  public AudioViewVideoEndListener(AdAudioViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVideoEnd() {
    activity.refreshButton.setEnabled(true);
    activity.statusText.setText("Video status: Video playback has ended.");
  }
}

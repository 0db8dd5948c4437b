package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdAudioViewActivity;

/**
 * Re-enables refresh and reports the end of playback on the audio view screen.
 */
public class AudioViewVideoEndListener extends c.d.b.c.a.r.a_2 {
  public final AdAudioViewActivity activity;

  public AudioViewVideoEndListener(AdAudioViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.refreshButton.setEnabled(true);
    activity.statusText.setText("Video status: Video playback has ended.");
  }
}

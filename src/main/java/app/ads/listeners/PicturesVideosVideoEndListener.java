package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdPicturesVideosActivity;

/**
 * Re-enables refresh and reports the end of playback on the pictures and videos screen.
 */
public class PicturesVideosVideoEndListener extends c.d.b.c.a.r.a_2 {
  public final AdPicturesVideosActivity activity;

  public PicturesVideosVideoEndListener(AdPicturesVideosActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.refreshButton.setEnabled(true);
    activity.videoStatusView.setText("Video status: Video playback has ended.");
  }
}

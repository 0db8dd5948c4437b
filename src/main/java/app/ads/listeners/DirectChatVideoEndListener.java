package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdDirectChatActivity;

/**
 * Re-enables refresh and reports the end of playback on the direct chat screen.
 */
public class DirectChatVideoEndListener extends c.d.b.c.a.r.a_2 {
  public final AdDirectChatActivity activity;

  public DirectChatVideoEndListener(AdDirectChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.refreshButton.setEnabled(true);
    activity.videoStatusView.setText("Video status: Video playback has ended.");
  }
}

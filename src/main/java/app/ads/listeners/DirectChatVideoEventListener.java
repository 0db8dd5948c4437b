package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdDirectChatActivity;

/**
 * Takes the activity but keeps no reference to it. The callback does nothing.
 */
public class DirectChatVideoEventListener implements c.d.b.c.a.x.c_2 {

  public DirectChatVideoEventListener(AdDirectChatActivity activity) {
  }

  @Override
  public void a(c.d.b.c.a.x.b_2 ad) {

  }
}

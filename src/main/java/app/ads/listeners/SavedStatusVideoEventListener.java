package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdSavedStatusActivity;

/**
 * Takes the activity but keeps no reference to it. The callback does nothing.
 */
public class SavedStatusVideoEventListener implements c.d.b.c.a.x.c_2 {

  public SavedStatusVideoEventListener(AdSavedStatusActivity activity) {
  }

  @Override
  public void a(c.d.b.c.a.x.b_2 ad) {

  }
}

package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdPicturesVideosActivity;

/**
 * Takes the activity but keeps no reference to it. The callback does nothing.
 */
public class PicturesVideosVideoEventListener implements c.d.b.c.a.x.c_2 {

  public PicturesVideosVideoEventListener(AdPicturesVideosActivity activity) {
  }

  @Override
  public void a(c.d.b.c.a.x.b_2 ad) {

  }
}

/*
 * Initialization-complete listener for the pictures-and-videos screen. It drops the activity
 * passed to its constructor and leaves the completion callback empty.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdPicturesVideosActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class PicturesVideosVideoEventListener implements OnInitializationCompleteListener {

  public PicturesVideosVideoEventListener(AdPicturesVideosActivity activity) {
  }

  @Override
  public void onInitializationComplete(InitializationStatus ad) {

  }
}

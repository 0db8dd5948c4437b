/*
 * Initialization-complete listener for the audio view screen. It keeps no reference to the
 * activity passed in and does nothing when initialization completes.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdAudioViewActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AudioViewVideoEventListener implements OnInitializationCompleteListener {

  public AudioViewVideoEventListener(AdAudioViewActivity activity) {
  }

  @Override
  public void onInitializationComplete(InitializationStatus ad) {

  }
}

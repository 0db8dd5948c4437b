/*
 * Initialization-complete listener for the app usage screen. Its constructor discards the given
 * activity and its callback is empty, so registering it changes no state.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdAppUsageActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AppUsageVideoEventListener implements OnInitializationCompleteListener {

  public AppUsageVideoEventListener(AdAppUsageActivity activity) {
  }

  @Override
  public void onInitializationComplete(InitializationStatus ad) {

  }
}

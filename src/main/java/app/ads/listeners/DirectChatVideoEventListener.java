/*
 * Initialization-complete listener for the direct chat screen. The activity argument is ignored
 * and the completion callback is empty, so it has no effect on any state.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdDirectChatActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class DirectChatVideoEventListener implements OnInitializationCompleteListener {

  public DirectChatVideoEventListener(AdDirectChatActivity activity) {
  }

  @Override
  public void onInitializationComplete(InitializationStatus ad) {

  }
}

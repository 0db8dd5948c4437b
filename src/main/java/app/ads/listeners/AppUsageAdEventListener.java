/*
 * Ad listener for the app usage screen. It re-enables the refresh button only when a native ad
 * fails to load, so the user can request another ad.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdAppUsageActivity;
import com.google.android.gms.ads.AdListener;

public class AppUsageAdEventListener extends AdListener {
      public final AdAppUsageActivity activity;

      public AppUsageAdEventListener(AdAppUsageActivity activity) {
          this.activity = activity;
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
          activity.refreshButton.setEnabled(true);
      }
}

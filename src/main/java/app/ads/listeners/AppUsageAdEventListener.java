package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdAppUsageActivity;

/**
 * On an error code, re-enables refresh so the user can request another ad.
 */
public class AppUsageAdEventListener extends c.d.b.c.a.c_2 {
      public final AdAppUsageActivity activity;

      public AppUsageAdEventListener(AdAppUsageActivity activity) {
          this.activity = activity;
      }

      @Override
      public void r(int errorCode) {
          activity.refreshButton.setEnabled(true);
      }
}

/*
 * Handles the continue button by opening the main activity. If the continue activity's
 * interstitial is loaded, the intent is handed to StatusUtils.showInterstitialAndStart. Otherwise
 * the main activity starts directly and this screen finishes.
 */
package app.ads.listeners;

import android.content.Intent;
import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdContinueActivity;
import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;
import common.status.helpers.StatusUtils;

public class ContinueButtonClickListener implements View.OnClickListener {
  public final AdContinueActivity activity;
  public ContinueButtonClickListener(AdContinueActivity activity) {
    this.activity = activity;
  }
  @Override public void onClick(View view) {
    Intent intent = new Intent(activity, AdMainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_CLEAR_TASK);
    if (activity.facebookInterstitial.isAdLoaded() && activity.facebookInterstitial != null) {
      StatusUtils.showInterstitialAndStart(activity, activity.facebookInterstitial, intent);
    } else {
      // finish removes the continue screen, so pressing back from the main activity does not
      // return to it.
      activity.startActivity(intent);
      activity.finish();
    }
  }
}

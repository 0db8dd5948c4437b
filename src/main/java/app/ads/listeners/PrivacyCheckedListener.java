/*
 * Records privacy acceptance and moves on to the continue screen once the checkbox is ticked. The
 * accepted flag is saved under the "Privacy" key in the "MyPref" preferences. Unticking the box
 * does nothing at all.
 */
package app.ads.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.drabenix.wa.status.saver.activities.ui.AdContinueActivity;
import com.drabenix.wa.status.saver.activities.ui.AdPrivacyActivity;
import common.status.helpers.StatusUtils;

public class PrivacyCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final AdPrivacyActivity activity;
  public PrivacyCheckedListener(AdPrivacyActivity activity) {
    this.activity = activity;
  }
  @Override public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
    // Only a change to checked takes effect, so this listener never resets the stored flag to
    // false.
    if (isChecked) {
      SharedPreferences pref = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = pref.edit();
      editor.putBoolean("Privacy", true);
      // apply writes to disk asynchronously, but the in-memory preferences already hold true, so
      // later reads in this process see the acceptance.
      editor.apply();
      Intent intent = new Intent(activity, AdContinueActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
              Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // With a loaded interstitial, the intent is passed to StatusUtils.showInterstitialAndStart. Otherwise this activity
      // starts it and finishes itself.
      if (activity.facebookInterstitial.isAdLoaded() && activity.facebookInterstitial != null) {
        StatusUtils.showInterstitialAndStart(activity, activity.facebookInterstitial, intent);
      } else {
        activity.startActivity(intent);
        activity.finish();
      }
    }
  }
}

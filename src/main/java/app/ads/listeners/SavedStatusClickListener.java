package app.ads.listeners;

import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdSavedStatusActivity;

/**
 * Click handler that asks the activity to load a new native ad.
 */
public class SavedStatusClickListener implements View.OnClickListener {
  public final AdSavedStatusActivity activity;

  public SavedStatusClickListener(AdSavedStatusActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.loadNativeAd();
  }
}

/*
 * Runnable that ends the continue screen's waiting state. It hides the progress bar and shows the
 * continue button in the same place.
 */
package app.ads.listeners;

import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdContinueActivity;

public class ContinueViewSwitcher implements Runnable {
  public final AdContinueActivity activity;
  public ContinueViewSwitcher(AdContinueActivity activity) {
    this.activity = activity;
  }
  @Override public void run() {
    activity.binding.progressBar.setVisibility(View.GONE);
    activity.binding.continueButton.setVisibility(View.VISIBLE);
  }
}

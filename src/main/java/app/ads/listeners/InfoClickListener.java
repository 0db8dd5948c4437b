/*
 * Click listener that triggers a new native ad load on the info activity for every tap on its
 * view.
 */
package app.ads.listeners;

import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdInfoActivity;

public class InfoClickListener implements View.OnClickListener {
  public final AdInfoActivity activity;

  public InfoClickListener(AdInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.loadNativeAd();
  }
}

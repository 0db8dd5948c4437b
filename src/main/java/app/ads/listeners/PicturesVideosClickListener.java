/*
 * Click listener that asks the pictures-and-videos activity to load another native ad when its
 * view is clicked.
 */
package app.ads.listeners;

import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdPicturesVideosActivity;

public class PicturesVideosClickListener implements View.OnClickListener {
  public final AdPicturesVideosActivity activity;

  public PicturesVideosClickListener(AdPicturesVideosActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.loadNativeAd();
  }
}

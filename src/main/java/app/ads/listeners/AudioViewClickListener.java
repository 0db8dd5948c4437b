/*
 * Click listener that asks the audio view activity to load a new native ad each time the attached
 * view is tapped.
 */
package app.ads.listeners;

import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdAudioViewActivity;

public class AudioViewClickListener implements View.OnClickListener {
  public final AdAudioViewActivity activity;

  public AudioViewClickListener(AdAudioViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.loadNativeAd();
  }
}

/*
 * Click listener that makes the direct chat activity load a fresh native ad whenever the attached
 * view is clicked.
 */
package app.ads.listeners;

import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdDirectChatActivity;

public class DirectChatClickListener implements View.OnClickListener {
  public final AdDirectChatActivity activity;

  public DirectChatClickListener(AdDirectChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.loadNativeAd();
  }
}

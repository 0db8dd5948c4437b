/*
 * Click handler that asks the media activity to reload its native ad; all the loading work stays
 * in loadNativeAd.
 */
package app.ads.listeners;

import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdMediaActivity;

public class MediaRefreshClickListener implements View.OnClickListener {
    public final AdMediaActivity activity;

    public MediaRefreshClickListener(AdMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadNativeAd();
    }
}

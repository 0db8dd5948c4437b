/*
 * Click handler that asks the main activity to load its native ad again; all the loading work
 * stays in loadNativeAd.
 */
package app.ads.listeners;

import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;

public class MainRefreshClickListener implements View.OnClickListener {
    public final AdMainActivity activity;

    public MainRefreshClickListener(AdMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadNativeAd();
    }
}

/*
 * Ad listener for the main activity that turns the refresh button back on when an ad fails to
 * load, whatever the error code.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;
import com.google.android.gms.ads.AdListener;

public class MainAdFailedCallback extends AdListener {
    public final AdMainActivity activity;

    public MainAdFailedCallback(AdMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.refreshButton.setEnabled(true);
    }
}

package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;

public class MainAdFailedCallback extends c.d.b.c.a.c_2 {
    public final AdMainActivity activity;

    public MainAdFailedCallback(AdMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Every error code re-enables refresh so that the user can try again.
     */
    @Override
    public void r(int errorCode) {
        activity.refreshButton.setEnabled(true);
    }
}

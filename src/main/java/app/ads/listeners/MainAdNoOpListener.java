package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;

/**
 * Receives the status callback and ignores it. The activity is not kept.
 */
public class MainAdNoOpListener implements c.d.b.c.a.x.c_2 {
    public MainAdNoOpListener(AdMainActivity activity) {
    }

    @Override
    public void a(c.d.b.c.a.x.b_2 status) {

    }
}

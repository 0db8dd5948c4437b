package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdMediaActivity;

/**
 * Receives the status callback and ignores it. The activity is not kept.
 */
public class AudioNoOpListener implements c.d.b.c.a.x.c_2 {
    public AudioNoOpListener(AdMediaActivity activity) {
    }

    @Override
    public void a(c.d.b.c.a.x.b_2 status) {

    }
}

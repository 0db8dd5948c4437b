/*
 * Initialization callback for the Google Mobile Ads SDK that does nothing: the activity argument
 * is not stored and the completion status is ignored.
 */
package app.ads.listeners;

import com.drabenix.wa.status.saver.activities.ui.AdMediaActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AudioNoOpListener implements OnInitializationCompleteListener {
    public AudioNoOpListener(AdMediaActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}

/*
 * Dialog button handler that only cancels the dialog it belongs to; the splash activity passed in
 * is not stored.
 */
package app.ads.listeners;

import android.content.DialogInterface;

import com.drabenix.wa.status.saver.activities.ui.AdSplashActivity;

public class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public CancelDialogClickListener(AdSplashActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}

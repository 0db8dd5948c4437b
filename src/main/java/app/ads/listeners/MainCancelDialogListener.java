/*
 * Dialog button handler that only cancels its dialog; the main activity passed in is not stored.
 */
package app.ads.listeners;

import android.content.DialogInterface;

import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;

public class MainCancelDialogListener implements DialogInterface.OnClickListener {
    public MainCancelDialogListener(AdMainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}

/*
 * Button handler that closes the given dialog and then finishes the main activity.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;

public class DismissAndExitClickListener implements View.OnClickListener {
    public final AdMainActivity activity;
    public final Dialog dialog;

    public DismissAndExitClickListener(AdMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Cancel runs first, then dismiss, and finish runs last, so the dialog is closed before
        // the screen goes.
        dialog.cancel();
        dialog.dismiss();
        activity.finish();
    }
}

/*
 * Button handler that closes a dialog and sends the user to this app's store page. It tries the
 * market: scheme first and falls back to the web address if no app can handle it.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;

import app.helpers.AdViewHelper;

public class RateAppClickListener implements View.OnClickListener {
    public final AdMainActivity activity;
    public final Dialog dialog;

    public RateAppClickListener(AdMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        dialog.dismiss();

        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // The fallback intent gets none of those flags; an ActivityNotFoundException thrown
            // here is not caught.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(AdViewHelper.startMessage("http://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
        }

    }
}

/*
 * Dialog button handler that opens the system details screen for this app, where the user can
 * change its permissions.
 */
package app.ads.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;

public class MainOpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final AdMainActivity activity;

    public MainOpenSettingsClickListener(AdMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI holding the app's own package name tells the settings screen which app's
        // page to show.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        // Request code 101 marks this return in the activity's result callback.
        activity.startActivityForResult(intent, 101);
    }
}

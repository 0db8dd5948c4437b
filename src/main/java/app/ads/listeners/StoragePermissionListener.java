/*
 * Dexter callback that receives the result of the splash screen's storage permission request. When
 * every requested permission is granted, it navigates the same way as the start button. That means
 * the main activity if the "Privacy" preference is true, otherwise the privacy activity, followed
 * by the interstitial if one is loaded. If any permission is denied, it shows a dialog that can
 * only be closed with its buttons. One button opens the app's settings page and the other cancels
 * the dialog.
 */
package app.ads.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;
import com.drabenix.wa.status.saver.activities.ui.AdPrivacyActivity;
import com.drabenix.wa.status.saver.activities.ui.AdSplashActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class StoragePermissionListener implements MultiplePermissionsListener {
    public final AdSplashActivity activity;

    public StoragePermissionListener(AdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // check if all permissions are granted
        if (multiplePermissionsReport.areAllPermissionsGranted()) {

            Log.d("Permission", "Granted");
            Intent intent = new Intent(activity, AdMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Privacy defaults to false, so with no stored value the privacy screen opens.
            boolean firstTime = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("Privacy", false);
            if (firstTime) {
                Intent mainActivityIntent = new Intent(activity, AdMainActivity.class);
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(mainActivityIntent);
                // The splash is finished only on the main-activity path; on the privacy path it is
                // left running.
                activity.finish();
            } else {
                Intent privacyIntent = new Intent(activity, AdPrivacyActivity.class);
                privacyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(privacyIntent);
            }
            // The interstitial is shown after the chosen activity is started, on both paths.
            if (activity.fbInterstitial.isAdLoaded() && activity.fbInterstitial != null)
                activity.fbInterstitial.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            // Back presses and outside taps cannot close the dialog; only its two buttons can.
            builder.setCancelable(false);
            builder.setPositiveButton("GOTO SETTINGS", new OpenSettingsClickListener(activity));
            // Cancel only closes the dialog and leaves the user on the splash screen.
            builder.setNegativeButton("Cancel", new CancelDialogClickListener(activity));
            builder.create().show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // The rationale step is skipped: the request continues at once, with no explanation shown
        // to the user first.
        permissionToken.continuePermissionRequest();
    }
}

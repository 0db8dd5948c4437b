/*
 * Start button handler for the splash screen. When storagePermission is 0, it opens the main
 * activity if the "Privacy" flag in "MyPref" is true, or the privacy activity if not. It then
 * shows the interstitial if one is loaded. For any other value, it asks Dexter for read and write
 * storage access. The outcome goes to StoragePermissionListener, which repeats the same navigation
 * once both are granted.
 */
package app.ads.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;
import com.drabenix.wa.status.saver.activities.ui.AdPrivacyActivity;
import com.drabenix.wa.status.saver.activities.ui.AdSplashActivity;
import com.karumi.dexter.Dexter;

public class SplashStartClickListener implements View.OnClickListener {
    public final AdSplashActivity activity;

    public SplashStartClickListener(AdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.storagePermission == 0) {
            Intent intent = new Intent(activity, AdMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Privacy defaults to false, so on a first run with no stored value the privacy
            // activity opens.
            boolean firstTime = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("Privacy", false);
            if (firstTime) {
                Intent mainActivityIntent = new Intent(activity, AdMainActivity.class);
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(mainActivityIntent);
                // Only this branch calls finish on the splash; the privacy branch does not.
                activity.finish();
            } else {
                Intent privacyIntent = new Intent(activity, AdPrivacyActivity.class);
                privacyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(privacyIntent);
            }
            // This runs after the chosen activity has been started, on both branches.
            if (activity.fbInterstitial.isAdLoaded() && activity.fbInterstitial != null)
                activity.fbInterstitial.show();
        } else {
            // onSameThread delivers Dexter's callbacks on the calling thread, which is the UI
            // thread for a click.
            Dexter.withContext(activity).withPermissions(
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new StoragePermissionListener(activity))
                    .withErrorListener(new PermissionErrorListener(activity))
                    .onSameThread()
                    .check();
        }
    }
}

/*
 * Dexter error callback for the splash screen's permission request. Every DexterError gives the
 * same short generic toast, and the error's details are not shown.
 */
package app.ads.listeners;

import android.widget.Toast;

import com.drabenix.wa.status.saver.activities.ui.AdSplashActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class PermissionErrorListener implements PermissionRequestErrorListener {
    public final AdSplashActivity activity;

    public PermissionErrorListener(AdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError dexterError) {
        // The toast uses the application context, not the activity itself.
        Toast.makeText(activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Runnable that switches the splash screen from its loading state to its ready state by hiding the
 * progress bar and fetch text and showing the start button.
 */
package app.ads.listeners;

import android.view.View;
import android.widget.Toast;

import com.drabenix.wa.status.saver.activities.ui.AdSplashActivity;

import app.helpers.AdViewHelper;

public class SplashViewSwitcher implements Runnable {
    public final AdSplashActivity activity;

    public SplashViewSwitcher(AdSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.progressBar.setVisibility(View.INVISIBLE);
            activity.startButton.setVisibility(View.VISIBLE);
            activity.fetchText.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            // Any exception from the view updates is shown as a short toast built from its
            // message.
            Toast.makeText(activity, AdViewHelper.startMessage("").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
        }
    }
}

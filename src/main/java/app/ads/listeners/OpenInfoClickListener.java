/*
 * Click handler that opens the info activity from the main activity with a plain explicit intent,
 * so the main activity stays underneath on the back stack.
 */
package app.ads.listeners;

import android.content.Intent;
import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdInfoActivity;
import com.drabenix.wa.status.saver.activities.ui.AdMainActivity;

public class OpenInfoClickListener implements View.OnClickListener {
    public final AdMainActivity activity;

    public OpenInfoClickListener(AdMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AdInfoActivity.class));
    }
}

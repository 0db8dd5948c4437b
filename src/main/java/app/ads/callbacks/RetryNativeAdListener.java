/*
 * Reuses NativeAdListener unchanged for a second native load. It adds no behaviour, only a
 * distinct type built from the same three views.
 */
package app.ads.callbacks;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

/** The Continue screen's second native load shows its ad the same way as the first. */
public class RetryNativeAdListener extends NativeAdListener {

    public RetryNativeAdListener(Activity activity, Button refreshButton, TextView statusView) {
        super(activity, refreshButton, statusView);
    }
}

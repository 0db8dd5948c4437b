/*
 * Ad listener that reacts only to a failed load, giving the refresh button back to the user.
 */
package app.ads.callbacks;

import android.widget.Button;

import com.google.android.gms.ads.AdListener;

/** A failed native load enables refresh again, so the user can try another. */
public class ContinueAdListener extends AdListener {
    /**
     * RetryAdListener passes its button up through this constructor, so both listeners share this
     * one field.
     */
    public final Button refreshButton;

    public ContinueAdListener(Button refreshButton) {
        this.refreshButton = refreshButton;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        refreshButton.setEnabled(true);
    }
}

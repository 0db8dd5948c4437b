/*
 * Same failure handling as ContinueAdListener, under a separate type for the second load.
 */
package app.ads.callbacks;

import android.widget.Button;

/** The Continue screen's second native load fails the same way as the first. */
public class RetryAdListener extends ContinueAdListener {

    public RetryAdListener(Button refreshButton) {
        super(refreshButton);
    }
}

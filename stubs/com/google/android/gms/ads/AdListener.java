/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.ads;

/** Ad events. Loads only ever fail here, so onAdFailedToLoad is the one that is called. */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.ads.initialization;

/** Listens for the end of the ads' initialisation. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

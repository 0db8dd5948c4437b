/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.ads.initialization;

/** The status an initialisation listener is given. */
public class InitializationStatus {
}

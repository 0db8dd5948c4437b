/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.internal.ads;

/** A native ad request as a loader takes it. */
public class AdRequestParcel {
}

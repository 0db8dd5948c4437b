/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

/** Builds a native ad request. */
public class AdRequestBuilder {
    public final Set<String> testDevices = new HashSet<>();
}

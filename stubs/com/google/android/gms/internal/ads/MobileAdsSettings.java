/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.internal.ads;

import c.d.b.c.e.a.hk2;

/** The shared ad settings. */
public class MobileAdsSettings {
    public static final MobileAdsSettings instance = new MobileAdsSettings();
    /** Typed hk2 (the obfuscated name of AdConfig) so callers of either name can take it. */
    public final hk2 adConfig = new hk2();
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): MobileAdsSettings under its obfuscated name. */
package c.d.b.c.e.a;

import com.google.android.gms.internal.ads.MobileAdsSettings;

/** j is instance, b adConfig. */
public class sk2 extends MobileAdsSettings {
    public static final sk2 j = new sk2();
    public final hk2 b = adConfig;
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): AdConfig under its obfuscated name. */
package c.d.b.c.e.a;

import com.google.android.gms.internal.ads.AdConfig;

public class hk2 extends AdConfig {
}

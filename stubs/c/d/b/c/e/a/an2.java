/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): AdRequestParcel under its obfuscated name. */
package c.d.b.c.e.a;

import com.google.android.gms.internal.ads.AdRequestParcel;

public class an2 extends AdRequestParcel {
}

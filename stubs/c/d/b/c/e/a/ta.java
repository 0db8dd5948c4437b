/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): AdFormatHolder under its obfuscated name. */
package c.d.b.c.e.a;

import com.google.android.gms.internal.ads.AdFormatHolder;

public class ta extends AdFormatHolder {
}

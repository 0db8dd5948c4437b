/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): formats.NativeAdOptions under its obfuscated name. */
package c.d.b.c.a.u;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class d_2 extends NativeAdOptions {

    /** The builder: a() is build. */
    public static class a_2 extends NativeAdOptions.Builder {
        public d_2 a() {
            return new d_2();
        }
    }
}

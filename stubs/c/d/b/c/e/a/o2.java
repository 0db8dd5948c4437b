/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): NativeAdOptionsParcel under its obfuscated name. */
package c.d.b.c.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

public class o2 extends NativeAdOptionsParcel {

    public o2(NativeAdOptions options) {
        super(options);
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): NativeAdLoaderBuilder under its obfuscated name. */
package c.d.b.c.e.a;

import android.content.Context;

import com.google.android.gms.internal.ads.NativeAdLoaderBuilder;

/** b is build, giving the loader under its obfuscated name. */
public class nk2 extends NativeAdLoaderBuilder {

    public nk2(hk2 config, Context context, String adUnitId, ta formats) {
        super(config, context, adUnitId, formats);
    }

    public gl2 b(Context context, boolean flag) {
        return new gl2();
    }
}

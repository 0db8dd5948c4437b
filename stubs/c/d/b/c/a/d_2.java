/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): AdLoader under its obfuscated name. */
package c.d.b.c.a;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.UnifiedNativeAdLoader;

public class d_2 extends AdLoader {

    public d_2(Context context, UnifiedNativeAdLoader delegate) {
        super(context, delegate);
    }
}

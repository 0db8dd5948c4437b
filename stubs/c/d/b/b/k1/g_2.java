/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): the ads' initialisation under the obfuscated name the ad code calls. */
package c.d.b.b.k1;

import android.content.Context;

import com.google.android.shared.init.AdsInitializer;

import c.d.b.c.a.x.c_2;

/** h is AdsInitializer.initialize. */
public class g_2 extends AdsInitializer {

    public static void h(Context context, c_2 listener) {
        initialize(context, listener);
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): AdRequestHelper under its obfuscated name. */
package c.d.b.c.e.a;

import android.content.Context;

import com.google.android.gms.internal.ads.AdRequestHelper;
import com.google.android.gms.internal.ads.AdRequestParcel;

/** a is toParcel. */
public class vj2 extends AdRequestHelper {

    public static AdRequestParcel a(Context context, AdRequestParcel request) {
        return toParcel(context, request);
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): AdListenerWrapper under its obfuscated name. */
package c.d.b.c.e.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.AdListenerWrapper;

public class nj2 extends AdListenerWrapper {

    public nj2(AdListener listener) {
        super(listener);
    }
}

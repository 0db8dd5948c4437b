/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): AdListener under its obfuscated name. */
package c.d.b.c.a;

import com.google.android.gms.ads.AdListener;

/** r(int) is onAdFailedToLoad. */
public abstract class c_2 extends AdListener {

    @Override
    public void onAdFailedToLoad(int errorCode) {
        r(errorCode);
    }

    public void r(int errorCode) {
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): InterstitialAd under its obfuscated name. */
package c.d.b.c.a;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/** b is loadAd, c setAdListener, d setAdUnitId. */
public class k extends InterstitialAd {

    public k(Context context) {
        super(context);
    }

    public void b(e_2 request) {
        loadAd(request);
    }

    public void c(c_2 listener) {
        setAdListener(listener);
    }

    public void d(String adUnitId) {
        setAdUnitId(adUnitId);
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): AdRequest under its obfuscated name. */
package c.d.b.c.a;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {

    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}

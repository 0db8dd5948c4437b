/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): VideoOptions under its obfuscated name. */
package c.d.b.c.a;

import com.google.android.gms.ads.VideoOptions;

public class s extends VideoOptions {

    /** The builder: a() is build. */
    public static class a_2 extends VideoOptions.Builder {
        public s a() {
            return new s();
        }
    }
}

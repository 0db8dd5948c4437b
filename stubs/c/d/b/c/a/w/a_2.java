/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): internal.AdLog under its obfuscated name. */
package c.d.b.c.a.w;

import com.google.android.gms.ads.internal.AdLog;

/** w2 is error, r2 warn. */
public class a_2 extends AdLog {

    public static void w2(String message, Throwable error) {
        error(message, error);
    }

    public static void r2(String message, Throwable error) {
        warn(message, error);
    }
}

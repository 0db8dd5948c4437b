/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): the ad code's not-null check under its obfuscated name. */
package c.d.b.b.m1;

import com.google.android.gms.common.internal.Preconditions;

/** k is Preconditions.checkNotNull. */
public class e_2 {

    public static <T> T k(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }
}

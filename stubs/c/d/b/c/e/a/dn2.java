/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): AdRequestBuilder under its obfuscated name. */
package c.d.b.c.e.a;

import java.util.Set;

import com.google.android.gms.internal.ads.AdRequestBuilder;

/** d is testDevices. */
public class dn2 extends AdRequestBuilder {
    public final Set<String> d = testDevices;
}

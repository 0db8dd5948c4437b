/* Stand-in for the Google Mobile Ads SDK (not served by any registry here), under the obfuscated name the code calls. */
package c.d.b.c.a.x;

/** The status an initialisation listener is given. */
public class b_2 {
}

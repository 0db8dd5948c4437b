/* Stand-in for the Google Mobile Ads SDK (not served by any registry here), under the obfuscated name the code calls. */
package c.d.b.c.a.x;

/** Listens for the end of the ads' initialisation. */
public interface c_2 {
    void a(b_2 status);
}

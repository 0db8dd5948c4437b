/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): NativeAdImpl under its obfuscated name. */
package c.d.b.c.e.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.NativeAdImpl;

/** c_4 is icon, and its b the image. */
public abstract class a5 extends NativeAdImpl {
    public Icon c_4;

    public static class Icon extends NativeAdImpl.Image {
        public Drawable b;
    }
}

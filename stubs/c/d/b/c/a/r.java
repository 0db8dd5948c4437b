/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): VideoController under its obfuscated name. */
package c.d.b.c.a;

import com.google.android.gms.ads.VideoController;

/** c is setVideoLifecycleCallbacks. */
public interface r extends VideoController {

    default void c(a_2 callbacks) {
        setVideoLifecycleCallbacks(callbacks);
    }

    /** The video lifecycle callbacks: a() is called when the video ends. */
    abstract class a_2 {
        public abstract void a();
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.ads;

import c.d.b.c.a.r;

/** The video of a loaded native ad (none loads here). */
public interface VideoController {

    boolean hasVideoContent();

    float getAspectRatio();

    void setVideoLifecycleCallbacks(r.a_2 callbacks);

    /** getAspectRatio under its obfuscated name. */
    default float a() {
        return getAspectRatio();
    }

    /** hasVideoContent under its obfuscated name. */
    default boolean b() {
        return hasVideoContent();
    }
}

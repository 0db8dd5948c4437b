/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.shared.init;

import android.content.Context;

import c.d.b.c.a.x.b_2;
import c.d.b.c.a.x.c_2;

/** Starts the ads; there is nothing to start, so the listener gets its status at once. */
public class AdsInitializer {

    public static void initialize(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}

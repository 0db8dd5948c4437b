/* Stand-in for the Facebook Audience Network SDK (not served by any registry here): no ad ever loads. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    /** The ready-made view of a native ad; a plain view here, since no ad has assets. */
    public static View render(Context context, NativeAdBase ad) {
        return new View(context);
    }
}

/* Stand-in for the Facebook Audience Network SDK (not served by any registry here): no ad ever loads. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The ad's options icon, placed beside a native ad. */
public class AdOptionsView extends FrameLayout {

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout adLayout) {
        super(context);
    }
}

/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Readies a native ad request for its loader. */
public class AdRequestHelper {

    /** The request needs no conversion here, so it is handed on as it is. */
    public static AdRequestParcel toParcel(Context context, AdRequestParcel request) {
        return request;
    }
}

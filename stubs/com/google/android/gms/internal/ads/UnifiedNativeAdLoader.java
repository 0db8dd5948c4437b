/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever loads. */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;

/** A native ad loader whose every request answers "no fill", so no loaded-ad callback ever runs. */
public class UnifiedNativeAdLoader {
    /** The error code of a request that found no ad. */
    private static final int NO_FILL = 3;
    private AdListener adListener;

    public void setNativeAdLoaderCallback(NativeAdLoaderCallbackWrapper callback) throws RemoteException {
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener.listener;
    }

    public UnifiedNativeAdLoader build() throws RemoteException {
        return this;
    }

    /** Posts the ad listener's failure callback, with NO_FILL, on the main looper. */
    public void loadAd(AdRequestParcel request) throws RemoteException {
        final AdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(NO_FILL));
        }
    }
}

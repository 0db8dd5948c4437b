/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): UnifiedNativeAdLoader under its obfuscated name. */
package c.d.b.c.e.a;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.UnifiedNativeAdLoader;

/** v5 is setNativeAdLoaderCallback, N2 setNativeAdOptions, Q4 setAdListener, H5 build. */
public class gl2 extends UnifiedNativeAdLoader {

    public void v5(i5 callback) throws RemoteException {
        setNativeAdLoaderCallback(callback);
    }

    public void N2(o2 options) throws RemoteException {
        setNativeAdOptions(options);
    }

    public void Q4(nj2 listener) throws RemoteException {
        setAdListener(listener);
    }

    public UnifiedNativeAdLoader H5() throws RemoteException {
        return build();
    }
}

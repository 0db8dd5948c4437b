/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): NativeAdLoaderCallbackWrapper under its obfuscated name. */
package c.d.b.c.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.NativeAdLoaderCallbackWrapper;

public class i5 extends NativeAdLoaderCallbackWrapper {

    public i5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        super(listener);
    }
}

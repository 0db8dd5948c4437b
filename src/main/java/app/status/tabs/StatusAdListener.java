/*
 * Receives native banner ad callbacks for AudioFragment. A loaded ad is handed to
 * AudioFragment.bindNativeAd while it is still the fragment's current nativeBannerAd, and a load
 * error hides adContainer.
 */
package app.status.tabs;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class StatusAdListener implements NativeAdListener {

    public final AudioFragment fragment;

    @Override
    public void onAdLoaded(Ad ad) {
        // Any exception thrown while binding is swallowed, and the ad stays unshown.
        try {
            NativeBannerAd nativeBannerAd = fragment.nativeBannerAd;
            // Comparing by identity drops callbacks from any ad that is no longer the fragment's
            // current one.
            if (nativeBannerAd != null && nativeBannerAd == ad) {
                AudioFragment.bindNativeAd(fragment, nativeBannerAd);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        fragment.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    public StatusAdListener(AudioFragment fragment) {
        this.fragment = fragment;
    }
}

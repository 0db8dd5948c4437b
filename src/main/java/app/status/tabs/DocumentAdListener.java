/*
 * Receives the outcome of a DocumentFragment's native banner load, binding a loaded ad into the
 * fragment or hiding its ad container on error.
 */
package app.status.tabs;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

public class DocumentAdListener implements NativeAdListener {

    public final DocumentFragment fragment;

    public DocumentAdListener(DocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        fragment.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            NativeBannerAd nativeBannerAd = fragment.nativeBannerAd;
            // Identity check: a result for an ad since replaced by a newer view is ignored.
            if (nativeBannerAd == null || nativeBannerAd != ad) {
                return;
            }

            // Exceptions from binding, such as requireContext on a detached fragment, are
            // swallowed.
            DocumentFragment.bindNativeAd(fragment, nativeBannerAd);
        } catch (Exception e) {
        }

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
}

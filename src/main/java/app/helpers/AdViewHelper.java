/*
 * Small stateless steps shared by the ad screens. Some register and fill the asset views of a
 * Google UnifiedNativeAdView and set their visibility; others create native load objects or fill
 * an Audience Network native banner row. Callers must chain them in a set order, because views are
 * read back through the ad view's getters only after they have been registered. The banner helpers
 * feed each other: hasCallToAction gives the visibility that applyBannerTexts applies, and the
 * sponsored text applyBannerTexts returns goes into collectClickableViews.
 */
package app.helpers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.d.b.c.e.a.an2;
import c.d.b.c.e.a.ta;

import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.AdConfig;
import com.google.android.gms.internal.ads.AdRequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Outlined helpers of the ad code.
 */
public class AdViewHelper {

    /** Starts a message with the given text, for the callers to append to. */
    public static StringBuilder startMessage(String start) {
        // Returns a new builder on every call, so callers never share one.
        return new StringBuilder(start);
    }

    // ---- Google native ad views and requests ----

    /** Registers the media view and the headline, body and call-to-action views of the ad view. */
    public static void setMediaAndTextViews(UnifiedNativeAdView adView,
                                            MediaView mediaView,
                                            int headlineId, int bodyId, int callToActionId) {
        // Views are found inside adView itself, so the ids must belong to the inflated ad layout;
        // an id that is not found registers null.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
    }

    /** Registers the icon, price, star rating and store views of the ad view. */
    public static void setOptionalViews(UnifiedNativeAdView adView,
                                        int iconId, int priceId, int starRatingId, int storeId) {
        // These are the slots an ad may lack. Registering them here lets later code hide them
        // through the ad view's getters.
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(starRatingId));
        adView.setStoreView(adView.findViewById(storeId));
    }

    /** Registers the advertiser view; returns the headline view, which setAdvertiserIfPresent fills. */
    public static View findAdvertiserView(UnifiedNativeAdView adView,
                                                       int advertiserId) {
        // The returned view is the headline registered by setMediaAndTextViews, so that method
        // must run first.
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }

    /** Puts the ad's headline in the headline view; returns the ad's body, null when it has none. */
    public static String setAdvertiserIfPresent(UnifiedNativeAd ad,
                                                TextView headlineView) {
        // The returned body is not written anywhere here; the caller must place it in the body
        // view.
        headlineView.setText(ad.getHeadline());
        return ad.getBody();
    }

    /** Gives the body view the visibility and returns it. */
    public static View getBodyTextView(UnifiedNativeAdView adView, int visibility) {
        // The four getters below differ only in which registered view they touch. Each returns the
        // view it changed so calls can be chained.
        return withVisibility(adView.getBodyView(), visibility);
    }

    /** Gives the call-to-action view the visibility and returns it. */
    public static View getCallToActionButton(UnifiedNativeAdView adView, int visibility) {
        return withVisibility(adView.getCallToActionView(), visibility);
    }

    /** Gives the price view the visibility and returns it. */
    public static View getPriceTextView(UnifiedNativeAdView adView, int visibility) {
        return withVisibility(adView.getPriceView(), visibility);
    }

    /** Gives the store view the visibility and returns it. */
    public static View getStoreTextView(UnifiedNativeAdView adView, int visibility) {
        return withVisibility(adView.getStoreView(), visibility);
    }

    private static View withVisibility(View view, int visibility) {
        // The view must have been registered earlier; a null view throws NullPointerException
        // here.
        view.setVisibility(visibility);
        return view;
    }

    /** Puts the image in the icon view and gives the ad view's icon view the visibility. */
    public static void setIconImage(ImageView iconView, Drawable image,
                                    UnifiedNativeAdView adView, int visibility) {
        // The image goes into iconView but the visibility goes on adView.getIconView().
        // NativeAdListener passes the same view for both by casting adView.getIconView().
        iconView.setImageDrawable(image);
        adView.getIconView().setVisibility(visibility);
    }

    /** Puts the ad's star rating in the rating bar and gives the ad view's star rating view the visibility. */
    public static void setStarRating(UnifiedNativeAd ad, RatingBar starRatingView,
                                     UnifiedNativeAdView adView, int visibility) {
        // getStarRating gives a Double, and a null rating would throw on floatValue, so callers
        // check for null first, as NativeAdListener does. Example: 4.5 sets four and a half stars.
        starRatingView.setRating(ad.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    /** Puts the ad's advertiser in the text view and gives the ad view's advertiser view the visibility. */
    public static void setAdvertiserTextView(UnifiedNativeAd ad, TextView advertiserView,
                                             UnifiedNativeAdView adView, int visibility) {
        // Same split as setIconImage: the text goes on the view passed in, the visibility on the
        // registered advertiser view.
        advertiserView.setText(ad.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }

    /** The ad formats a native ad loader built with the config asks for. */
    public static ta createFormatHolder(AdConfig config) {
        return new ta();
    }

    /** Adds the test device to the builder's test devices and returns the native ad request. */
    public static an2 createRequest(Set<String> testDevices, String testDevice,
                                                AdRequestBuilder builder) {
        // The device id is added to the caller's set in place; adding the same id twice leaves the
        // set unchanged.
        testDevices.add(testDevice);
        return new an2();
    }

    // ---- Audience Network native banner ----

    /** Puts the banner's call to action on the button; true when the banner has one. */
    public static boolean hasCallToAction(NativeAdBase ad, Button callToAction) {
        // The text is set before the check, so the button holds whatever getAdCallToAction returns
        // even when the result is false; the caller then hides the button.
        callToAction.setText(ad.getAdCallToAction());
        return ad.hasCallToAction();
    }

    /** Shows or hides the call to action and fills title and social context; returns the sponsored label's text. */
    public static String applyBannerTexts(Button callToAction, int visibility, NativeAdBase ad,
                                          TextView title, TextView socialContext) {
        // In bindBanner, visibility comes from hasCallToAction: VISIBLE when there is a call to
        // action, INVISIBLE when there is none.
        callToAction.setVisibility(visibility);
        title.setText(ad.getAdvertiserName());
        socialContext.setText(ad.getAdSocialContext());
        // The sponsored text is returned rather than set, so bindBanner can hand it straight to
        // collectClickableViews.
        return ad.getSponsoredTranslation();
    }

    /** Sets the sponsored label and lists the views that take clicks: title and call to action. */
    public static List<View> collectClickableViews(TextView sponsoredLabel, String sponsoredText,
                                                                         View title, View callToAction) {
        sponsoredLabel.setText(sponsoredText);
        // Always two entries, title then call to action. The icon is not in the list because the
        // caller registers it separately.
        List<View> views = new ArrayList<>();
        views.add(title);
        views.add(callToAction);
        return views;
    }
}

/*
 * Shows the videos of the sent or received video status folder in a two-column grid and puts two
 * ads on the screen, a native banner and an adaptive banner. onCreateView picks the folder, skips
 * three reserved names, fills VideosAdapter and starts the native load. VideosAdListener2 then
 * hides adContainer on error or calls bindNativeAd, which inflates and registers the ad row.
 * bindNativeAd relies on the rootView and adContainer that onCreateView sets.
 */
package app.status.tabs;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.techify.wa.status.downloader.media.R;

import app.status.adapters.VideosAdapter;
import app.status.models.MediaItem;
import app.status.utils.StatusPaths;
import common.status.helpers.StatusUtils;
import app.helpers.AdViewHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideosFragment2 extends Fragment {

    public RecyclerView recyclerView;
    public View rootView;
    public String sentStatusKey, receivedStatusKey;


    public LinearLayout adItemView;
    public NativeAdLayout adContainer;
    /**
     * The native ad of the latest view; VideosAdListener2 ignores results for any other ad.
     */
    public NativeBannerAd nativeBannerAd;

    public VideosFragment2() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_whatsapp_videos_ad, container, false);

        recyclerView = rootView.findViewById(R.id.WhatsApp_video_recyclerView);
        // Two columns: seven videos take four rows, the last with one cell.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setHasFixedSize(true);
        adContainer = rootView.findViewById(R.id.native_banner_ad_container);


        sentStatusKey = "WhatsAppSENTStatus";
        receivedStatusKey = "WhatsAppReceivedStatus";

        // Starts at the sent videos path, so a type matching neither key still lists the sent
        // folder rather than nothing.
        String selectedUri = StatusPaths.sentVideosPath;
        if (StatusUtils.getStatusType(getContext()).equals(sentStatusKey)) {
            selectedUri = StatusPaths.sentVideosPath;
        } else if (StatusUtils.getStatusType(getContext()).equals(receivedStatusKey)) {
            selectedUri = StatusPaths.receivedVideosPath;
        }

        ArrayList<MediaItem> arrayList = new ArrayList<>();
        File dir = new File(selectedUri);
        // A missing or unreadable folder yields null and an empty grid; the order of listed files
        // is not specified.
        File[] files = dir.listFiles();
        if (files != null) {
            Log.d("TAG", "Total Videos: " + files.length);

            // Skip the .nomedia marker and the Sent/Private subfolders
            for (File file : files) {
                String path = file + "";
                // Names are exact and case-sensitive: ".nomedia", "Sent" and "Private" are
                // skipped, while "private" would be shown.
                if (file.getName().equals(".nomedia")) {
                    Log.d("TAG", file.getName());
                } else if (file.getName().equals("Sent")) {
                    Log.d("TAG", file.getName());
                } else if (file.getName().equals("Private")) {
                    Log.d("TAG", file.getName());


                } else {
                    // The item carries only the full path.
                    arrayList.add(new MediaItem(path));
                    Log.d("TAG", path);
                }

            }
        }

        RecyclerView.Adapter adapter = new VideosAdapter(getContext(), arrayList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The load is asynchronous. VideosAdListener2 receives the result with this fragment so it
        // can bind or hide adContainer.
        // The ad of an earlier view of this fragment is released before the next one loads.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        // A new ad per view, its placement ID from the fb_native_banner string resource.
        nativeBannerAd = new NativeBannerAd(requireContext(), getString(R.string.fb_native_banner));
        NativeAdListener nativeAdListener = new VideosAdListener2(this);
        NativeBannerAd.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build();
        nativeBannerAd.loadAd(loadAdConfig);

        // The adaptive banner is loaded apart from the native one, into its own container, through
        // StatusUtils with the hosting activity.
        FrameLayout adaptiveBannerContainer = (FrameLayout) rootView.findViewById(R.id.adaptive_banner_container);
        StatusUtils.loadAdaptiveBanner(getActivity(), adaptiveBannerContainer);


        // The native ad is still loading when the view is returned, so its container starts empty.
        return rootView;
    }


    // Inflates the native banner row into the ad container and registers its views for the loaded ad
    public static void bindNativeAd(VideosFragment2 VideosFragment2, NativeBannerAd ad) {
        // Detach views previously registered for this ad
        ad.unregisterView();

        // Looked up from rootView, so calling this before onCreateView throws.
        VideosFragment2.adContainer = VideosFragment2.rootView.findViewById(R.id.native_banner_ad_container);
        // The row is inflated unattached, then added; repeated calls add more rows.
        VideosFragment2.adItemView = (LinearLayout) LayoutInflater.from(VideosFragment2.requireContext()).inflate(R.layout.fb_native_item_row, VideosFragment2.adContainer, false);
        VideosFragment2.adContainer.addView(VideosFragment2.adItemView);

        RelativeLayout adChoicesContainer = VideosFragment2.adItemView.findViewById(R.id.ad_choices_container);
        // An ad choices view for this ad is put first into its holder once the holder is emptied.
        AdOptionsView adOptionsView = new AdOptionsView(VideosFragment2.requireContext(), ad, VideosFragment2.adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView adTitle = VideosFragment2.adItemView.findViewById(R.id.native_ad_title);
        TextView adBody = VideosFragment2.adItemView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = VideosFragment2.adItemView.findViewById(R.id.native_ad_sponsored_label);
        MediaView adIconView = VideosFragment2.adItemView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) VideosFragment2.adItemView.findViewById(R.id.native_ad_call_to_action);


        // hasCallToAction picks VISIBLE or INVISIBLE for the button, INVISIBLE keeping its space;
        // the value applyBannerTexts returns is gathered with the sponsored label, title and
        // button as clickable views.
        List<View> clickableViews = AdViewHelper.collectClickableViews(sponsoredLabel,
                AdViewHelper.applyBannerTexts(nativeAdCallToAction, AdViewHelper.hasCallToAction(ad, nativeAdCallToAction) ? View.VISIBLE : View.INVISIBLE, ad, adTitle, adBody),
                adTitle, nativeAdCallToAction);

        // From now on, the ad SDK counts touches on those views for this ad.
        ad.registerViewForInteraction(VideosFragment2.adItemView, adIconView, clickableViews);
    }

}

/*
 * Shows status pictures in a two-column grid along with a native banner ad. onCreateView picks the
 * status folder from the saved status type. If that folder exists and can be listed, it hands the
 * files to LoadPicturesTask, which fills items off the main thread and then sets adapter. Next it
 * replaces any earlier banner ad with a new one whose PicturesAdListener calls populateAd after
 * loading. The public fields are the state shared with those helpers.
 */
package app.status.tabs;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.techify.wa.status.downloader.media.R;

import app.helpers.AdViewHelper;
import app.status.adapters.PicturesAdapter;
import app.status.models.MediaItem;
import app.status.utils.StatusPaths;
import common.status.helpers.StatusUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PicturesFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    public PicturesAdapter adapter;
    /**
     * Recreated empty on every onCreateView; LoadPicturesTask appends to it from its background
     * thread.
     */
    public List<MediaItem> items;
    public NativeAdLayout adLayout;
    public LinearLayout adRow;
    public NativeBannerAd nativeAd;

    public String folderPath;

    public String whatsAppKey;
    public String businessKey;

    /**
     * Builds an ad row inside the container and registers it with the loaded banner;
     * unregisterView first detaches the ad from any earlier registration.
     */
    public static void populateAd(PicturesFragment fragment, NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        fragment.adLayout = fragment.rootView.findViewById(R.id.native_banner_ad_container);
        // With attachToRoot false, inflate returns the row itself, sized by the container's layout
        // params, and the next line attaches it.
        fragment.adRow = (LinearLayout) LayoutInflater.from(fragment.requireContext()).inflate(R.layout.fb_native_item_row, (ViewGroup) fragment.adLayout, false);
        fragment.adLayout.addView(fragment.adRow);

        RelativeLayout adChoicesContainer = fragment.adRow.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(fragment.requireContext(), nativeBannerAd, fragment.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = fragment.adRow.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = fragment.adRow.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = fragment.adRow.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = fragment.adRow.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = fragment.adRow.findViewById(R.id.native_ad_call_to_action);

        // When there is no call to action, the button becomes INVISIBLE rather than GONE, so it
        // keeps its space.
        int visibility = !AdViewHelper.hasCallToAction(nativeBannerAd, nativeAdCallToAction) ? View.INVISIBLE : View.VISIBLE;

        // The icon view acts as the ad's media view, and the views the helper collects receive ad
        // clicks.
        nativeBannerAd.registerViewForInteraction(fragment.adRow, nativeAdIconView, AdViewHelper.collectClickableViews(nativeAdSponsoredLabel, AdViewHelper.applyBannerTexts(nativeAdCallToAction, visibility, nativeBannerAd, nativeAdTitle, nativeAdSocialContext), nativeAdTitle, nativeAdCallToAction));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pictures_ad, container, false);
        adLayout = rootView.findViewById(R.id.native_banner_ad_container);

        recyclerView = rootView.findViewById(R.id.picture_recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        try {
            whatsAppKey = "WhatsAppStatus";
            businessKey = "BusinessAppStatus";
            // A type equal to whatsAppKey picks the first literal statuses folder, one equal to
            // businessKey picks the second, and anything else picks StatusPaths.picturesPath. The
            // two literal paths end in a slash so the task can append a file name directly.
            folderPath = StatusUtils.getStatusType(getActivity()).equals(whatsAppKey) ? "/storage/emulated/0/WhatsApp/Media/.Statuses/" : StatusUtils.getStatusType(getActivity()).equals(businessKey) ? "/storage/emulated/0/WhatsApp Business/Media/.Statuses/" : StatusPaths.picturesPath;

            items = new ArrayList<>();
            File file = new File(folderPath);
            if (file.exists()) {
                // listFiles gives null when the path is not a readable directory; then no task
                // starts and the grid has no adapter.
                File[] files = file.listFiles();
                if (files != null) {
                    Log.d("TAG", "Size: "+ files.length);
                    // One-slot scratch array that the task overwrites with each matched path.
                    String[] s = {""};
                    LoadPicturesTask loadPictures = new LoadPicturesTask(this, files, s);
                    loadPictures.execute(new Void[]{});
                }
            }
        } catch (Exception e) {
            // Errors are only printed, and the banner ad below is still requested.
            e.printStackTrace();
        }

        // The ad is requested on every view creation, whether or not pictures were found.
        // The ad of an earlier view of this fragment is released before the next one loads.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = new NativeBannerAd(requireContext(), getString(R.string.fb_native_banner));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new PicturesAdListener(this)).build());

        return rootView;
    }
}

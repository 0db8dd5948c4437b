/*
 * Shows the images of the sent or received image status folder in a two-column grid, with a native
 * banner ad for the same screen. onCreateView picks the folder from the status type, skips three
 * reserved entry names, hands the rest to PicturesAdapter and starts the ad load. ImagesAdListener
 * then either hides adContainer or calls bindNativeAd, which inflates and registers the ad row
 * using the rootView and adContainer that onCreateView set.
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
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.techify.wa.status.downloader.media.R;

import app.status.adapters.PicturesAdapter;
import app.status.models.MediaItem;
import app.status.utils.StatusPaths;
import common.status.helpers.StatusUtils;
import app.helpers.AdViewHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagesFragment extends Fragment {

    public RecyclerView recyclerView;
    public View rootView;

    public LinearLayout adItemView;
    public NativeAdLayout adContainer;
    /**
     * Replaced by each onCreateView; ImagesAdListener binds a loaded ad only while it is still
     * this instance.
     */
    public NativeBannerAd nativeBannerAd;

    public String folderPath;

    public String firstStatus, secondStatus;


    public ImagesFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_whatsapp_images_ad, container, false);

        recyclerView = rootView.findViewById(R.id.whatsApp_imagesRecyclerView);
        // Two columns, so for example five images fill three rows, the last holding one.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setHasFixedSize(true);
        // Needed before the load starts, because a load error hides it.
        adContainer = rootView.findViewById(R.id.native_banner_ad_container);


        firstStatus = "WhatsAppSENTStatus";
        secondStatus = "WhatsAppReceivedStatus";

        // A type naming neither folder, such as the saved status type, lists nothing.
        folderPath = "";
        // Each test reads the status type again and compares it exactly, case included.
        if (StatusUtils.getStatusType(getContext()).equals(firstStatus)) {
            folderPath = StatusPaths.sentImagesPath;
        } else if (StatusUtils.getStatusType(getContext()).equals(secondStatus)) {
            folderPath = StatusPaths.receivedImagesPath;
        }

        ArrayList<MediaItem> arrayList = new ArrayList<>();
        File dir = new File(folderPath);
        // listFiles returns null if the folder is missing or unreadable, which leaves the grid
        // empty; otherwise order follows the file system.
        File[] files = dir.listFiles();
        if (files != null) {
            Log.d("TAG", "Total Images: " + files.length);

            // Skip the .nomedia marker and the Sent/Private subfolders
            for (File file : files) {
                String path = file + "";
                // Names are matched exactly, so "sent" or "Sent.jpg" are not skipped and become
                // grid items.
                if (file.getName().equals(".nomedia")) {
                    Log.d("TAG", file.getName());
                } else if (file.getName().equals("Sent")) {
                    Log.d("TAG", file.getName());
                } else if (file.getName().equals("Private")) {
                    Log.d("TAG", file.getName());


                } else {
                    // Only the path goes into the item here, unlike the document and audio lists,
                    // which also pass the name.
                    arrayList.add(new MediaItem(path));
                    Log.d("TAG", path);
                }

            }
        }

        RecyclerView.Adapter adapter = new PicturesAdapter(arrayList, getContext());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The load is asynchronous. ImagesAdListener receives the result with this fragment so it
        // can bind or hide adContainer.
        // The ad of an earlier view of this fragment is released before the next one loads.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        // One ad object per view, its placement ID read from the fb_native_banner string resource.
        nativeBannerAd = new NativeBannerAd(requireContext(), getString(R.string.fb_native_banner));
        NativeAdListener nativeAdListener = new ImagesAdListener(this);
        NativeBannerAd.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build();
        nativeBannerAd.loadAd(loadAdConfig);


        return rootView;
    }


    // Inflates the native banner row into the ad container and registers its views for the loaded ad
    public static void bindNativeAd(ImagesFragment ImagesFragment, NativeBannerAd ad) {
        // Detach views previously registered for this ad
        ad.unregisterView();

        // Read from rootView, so this throws if called before onCreateView has set it.
        ImagesFragment.adContainer = ImagesFragment.rootView.findViewById(R.id.native_banner_ad_container);
        // Inflated unattached and added explicitly; a second call for the same view would stack a
        // second row.
        ImagesFragment.adItemView = (LinearLayout) LayoutInflater.from(ImagesFragment.requireContext()).inflate(R.layout.fb_native_item_row, ImagesFragment.adContainer, false);
        ImagesFragment.adContainer.addView(ImagesFragment.adItemView);

        RelativeLayout adChoicesContainer = ImagesFragment.adItemView.findViewById(R.id.ad_choices_container);
        // The ad choices view, built for this ad, goes first into its cleared holder.
        AdOptionsView adOptionsView = new AdOptionsView(ImagesFragment.requireContext(), ad, ImagesFragment.adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView adTitle = ImagesFragment.adItemView.findViewById(R.id.native_ad_title);
        TextView adBody = ImagesFragment.adItemView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = ImagesFragment.adItemView.findViewById(R.id.native_ad_sponsored_label);
        MediaView adIconView = ImagesFragment.adItemView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) ImagesFragment.adItemView.findViewById(R.id.native_ad_call_to_action);


        // The button is VISIBLE when hasCallToAction reports an action and INVISIBLE otherwise,
        // holding its place in the row; the result of applyBannerTexts joins the sponsored label,
        // title and button in the clickable list.
        List<View> clickableViews = AdViewHelper.collectClickableViews(sponsoredLabel,
                AdViewHelper.applyBannerTexts(nativeAdCallToAction, AdViewHelper.hasCallToAction(ad, nativeAdCallToAction) ? View.VISIBLE : View.INVISIBLE, ad, adTitle, adBody),
                adTitle, nativeAdCallToAction);

        // Touches on the registered views now count as interactions with this ad.
        ad.registerViewForInteraction(ImagesFragment.adItemView, adIconView, clickableViews);
    }

}

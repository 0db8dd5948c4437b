/*
 * Lists the entries of one audio status folder and adds a native banner ad to the same screen.
 * onCreateView picks the sent or received audio folder from the status type StatusUtils reports,
 * hands the entries to DocumentsAdapter and starts the ad load, whose result StatusAdListener
 * handles. bindNativeAd reads rootView and adContainer, so it needs onCreateView to have run
 * first.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.techify.wa.status.downloader.media.R;

import app.status.adapters.DocumentsAdapter;
import app.status.models.MediaItem;
import app.status.utils.StatusPaths;
import common.status.helpers.StatusUtils;
import app.helpers.AdViewHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioFragment extends Fragment {


    public RecyclerView recyclerView;
    public View rootView;

    public String folderPath;
    public String firstStatus, secondStatus;

    public LinearLayout adItemView;
    public NativeAdLayout adContainer;
    /**
     * Kept across view recreation so the next onCreateView can destroy it before replacing it.
     */
    public NativeBannerAd nativeBannerAd;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public AudioFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_whatsapp_audio_ad, container, false);

        recyclerView = rootView.findViewById(R.id.audio_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Lets RecyclerView skip re-measuring its own size when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        adContainer = rootView.findViewById(R.id.native_banner_ad_container);


        firstStatus = "WhatsAppSENTStatus";
        secondStatus = "WhatsAppReceivedStatus";

        // A type naming neither folder, such as the saved status type, lists nothing.
        folderPath = "";
        // Keys are compared exactly, so a value that differs only in case matches neither.
        if (StatusUtils.getStatusType(getContext()).equals(firstStatus)) {
            folderPath = StatusPaths.sentAudioPath;
        } else if (StatusUtils.getStatusType(getContext()).equals(secondStatus)) {
            folderPath = StatusPaths.receivedAudioPath;
        }


        ArrayList<MediaItem> arrayList = new ArrayList<>();
        File dir = new File(folderPath);
        // listFiles gives null for a missing or unreadable directory, which leaves the list empty;
        // entry order is whatever the file system returns.
        File[] files = dir.listFiles();
        if (files != null) {
            Log.d("TAG", "Total Document: " + files.length);

            // Every entry is kept here, subfolders and hidden files included.
            for (File file : files) {
                // File.toString joins folder and name, so folder "/s/Audio" with entry "a.opus"
                // gives "/s/Audio/a.opus".
                String path = file + "";
                arrayList.add(new MediaItem(file.getName(), path));
                Log.d("TAG", path);

            }
        }

        RecyclerView.Adapter adapter = new DocumentsAdapter(getContext(), arrayList, R.drawable.audio_icon, "Aduio");
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        // The load is asynchronous. Its result reaches StatusAdListener, which holds this fragment
        // so it can bind or hide the ad container.
        // The ad of an earlier view of this fragment is released before the next one loads.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        // Each view gets a fresh ad object whose placement ID comes from the fb_native_banner
        // string resource.
        nativeBannerAd = new NativeBannerAd(requireContext(), getString(R.string.fb_native_banner));
        NativeAdListener nativeAdListener = new StatusAdListener(this);
        NativeBannerAd.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build();
        nativeBannerAd.loadAd(loadAdConfig);


        // Returned while the ad still loads, so the container starts empty.
        return rootView;

    }


    // Inflates the native banner row into the ad container and registers its views for the loaded ad
    public static void bindNativeAd(AudioFragment AudioFragment, NativeBannerAd ad) {
        // Detach views previously registered for this ad
        ad.unregisterView();

        // Looked up again from rootView so the row lands in the current view tree.
        AudioFragment.adContainer = AudioFragment.rootView.findViewById(R.id.native_banner_ad_container);
        // Inflated without attaching so the row itself is returned, then added by hand; each call
        // appends one more row.
        AudioFragment.adItemView = (LinearLayout) LayoutInflater.from(AudioFragment.requireContext()).inflate(R.layout.fb_native_item_row, AudioFragment.adContainer, false);
        AudioFragment.adContainer.addView(AudioFragment.adItemView);

        RelativeLayout adChoicesContainer = AudioFragment.adItemView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(AudioFragment.requireContext(), ad, AudioFragment.adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView adTitle = AudioFragment.adItemView.findViewById(R.id.native_ad_title);
        TextView adBody = AudioFragment.adItemView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = AudioFragment.adItemView.findViewById(R.id.native_ad_sponsored_label);
        MediaView adIconView = AudioFragment.adItemView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) AudioFragment.adItemView.findViewById(R.id.native_ad_call_to_action);


        // The button is VISIBLE when hasCallToAction reports one and INVISIBLE otherwise, keeping
        // its space in the row; the result of applyBannerTexts becomes one of the clickable views.
        List<View> clickableViews = AdViewHelper.collectClickableViews(sponsoredLabel,
                AdViewHelper.applyBannerTexts(nativeAdCallToAction, AdViewHelper.hasCallToAction(ad, nativeAdCallToAction) ? View.VISIBLE : View.INVISIBLE, ad, adTitle, adBody),
                adTitle, nativeAdCallToAction);

        // Touches on the registered views now count for this ad.
        ad.registerViewForInteraction(AudioFragment.adItemView, adIconView, clickableViews);

    }


}

package app.status.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.PopupMenu;
import common.status.helpers.StatusUtils;

import app.status.models.MediaItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdRequest;

import com.facebook.ads.InterstitialAd;
import com.techify.wa.status.downloader.media.R;

import java.io.File;
import java.util.List;

/**
 * Shows video thumbnails. The row itself takes no clicks: the play button opens the video, and the
 * options button offers delete.
 */
public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoViewHolder> {

    public Context context;
    public List<MediaItem> videos;
    public InterstitialAd facebookAd;
    public com.google.android.gms.ads.InterstitialAd admobAd;

    public VideosAdapter(Context context, List<MediaItem> videos) {
        this.context = context;
        this.videos = videos;

        // facebookAd is loaded once per adapter and checked later by VideoPlayClickListener.
        facebookAd = new com.facebook.ads.InterstitialAd(context, context.getString(R.string.fb_interstitial));
        facebookAd.loadAd();

        admobAd = new com.google.android.gms.ads.InterstitialAd(context);
        admobAd.setAdUnitId(context.getString(R.string.admob_interstitial));
        admobAd.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Creates a {@link VideosAdapter.VideoViewHolder} for a new row.
     *
     * @param parent    The {@link ViewGroup} the new row will be attached to.
     * @param viewType  The type for the {@code ViewHolder}.
     * @return          The new {@code ViewHolder}.
     */
    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.videos_item_row, parent, false);
        return new VideoViewHolder(view);
    }

    /**
     * Executed when the {@link VideosAdapter.VideoViewHolder} associated
     * with the {@code position} is created or want to be updated for that
     * {@code position}.
     *
     * @param holder    The {@code ViewHolder} associated with the {@code position}.
     * @param position  The position inside of the {@link RecyclerView} to inflate.
     */
    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        String videoPath = videos.get(position).path;
        ImageView thumbnail = (ImageView) holder.itemView.findViewById(R.id.video_thumbnail);

        // Load the video's thumbnail into the row
        RequestManager requestManager = Glide.with(holder.getAdapter().context);
        // The path is wrapped as a file Uri before it goes into the thumbnail request.
        Uri videoUri = Uri.fromFile(new File(videoPath));
        RequestBuilder<Drawable> request = requestManager.load(videoUri);
        request.into(thumbnail);

        ImageView play = (ImageView) holder.itemView.findViewById(R.id.play_video);
        // Play and options listeners are recreated on each bind and hold the holder, not a
        // position, so they read its current index when clicked.
        play.setOnClickListener(new VideoPlayClickListener(holder));

        ImageView options = (ImageView) holder.itemView.findViewById(R.id.option_item_row);
        // Only VISIBLE is ever set here; nothing hides the button again.
        if(StatusUtils.getStatusType(holder.getAdapter().context).equals("WhatsAppSavedStatus")){
            options.setVisibility(View.VISIBLE);
        }
        options.setOnClickListener(new VideoOptionsClickListener(holder));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
    /**
     * Holds the position captured when the popup opened; delete uses it even if the list has
     * shifted.
     */
    public class VideoOptionsListener implements PopupMenu.OnMenuItemClickListener{
        public int position;
        public VideoOptionsListener(int pos){
            this.position = pos;
        }
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.option_delete:
                    deleteStatus(position);
                    return true;
            }
            return false;
        }
    }

    /**
     * The entry leaves the list only after the file delete succeeds. A missing file changes
     * nothing.
     */
    private void deleteStatus(int position) {
        String status = videos.get(position).path;
        File f = new File(status);
        if (f.exists()) {
            if (f.delete()) {
                videos.remove(position);
                notifyItemRangeRemoved(position, 1);
                System.out.println("file Deleted :" + status);
            } else {
                System.out.println("file not Deleted :" + status);
            }
        }
    }

    /**
     * ViewHolder for our Videos, holding the row with the thumbnail of the video,
     * its play button and its options button.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public VideoViewHolder(View itemView) {
            super(itemView);
        }

        final VideosAdapter getAdapter() {
            return VideosAdapter.this;
        }
    }

}

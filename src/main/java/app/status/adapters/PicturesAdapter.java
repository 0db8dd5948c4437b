package app.status.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.google.android.gms.ads.InterstitialAd;

import com.drabenix.wa.status.saver.activities.ui.AdPictureViewerActivity;
import com.techify.wa.status.downloader.media.R;

import java.io.File;
import java.util.List;

/**
 * Shows picture thumbnails. A row click opens AdPictureViewerActivity with the path in the "path"
 * extra, and the options button offers delete.
 */
public class PicturesAdapter extends RecyclerView.Adapter<PicturesAdapter.PictureViewHolder> {

    public Context context;
    public List<MediaItem> pictures;
    public com.facebook.ads.InterstitialAd facebookAd;
    public InterstitialAd admobAd;

    public PicturesAdapter(List<MediaItem> pictures, Context context) {
        this.pictures = pictures;
        this.context = context;

        // facebookAd is created and loaded once per adapter. onClick checks isAdLoaded() before
        // handing it to StatusUtils.showInterstitialAndStart.
        facebookAd = new com.facebook.ads.InterstitialAd(context, context.getString(R.string.fb_interstitial));
        facebookAd.loadAd();

        admobAd = new InterstitialAd(context);
        admobAd.setAdUnitId(context.getString(R.string.admob_interstitial));
        admobAd.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Creates a {@link PicturesAdapter.PictureViewHolder} for a new row.
     *
     * @param parent    The {@link ViewGroup} the new row will be attached to.
     * @param viewType  The type for the {@code ViewHolder}.
     * @return          The new {@code ViewHolder}.
     */
    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pictures_item_row, parent, false);
        return new PictureViewHolder(view);
    }

    /**
     * Executed when the {@link PicturesAdapter.PictureViewHolder} associated
     * with the {@code position} is created or want to be updated for that
     * {@code position}.
     *
     * @param holder    The {@code ViewHolder} associated with the {@code position}.
     * @param position  The position inside of the {@link RecyclerView} to inflate.
     */
    @Override
    public void onBindViewHolder(PictureViewHolder holder, int position) {
        String picturePath = pictures.get(position).path;
        ImageView thumbnail = (ImageView) holder.itemView.findViewById(R.id.picture_item_row);

        // Load the picture into the row's thumbnail
        RequestManager requestManager = Glide.with(holder.getAdapter().context);
        RequestBuilder<Drawable> request = requestManager.load(picturePath);
        request.into(thumbnail);

        ImageView options = (ImageView) holder.itemView.findViewById(R.id.option_item_row);
        // This branch only ever sets VISIBLE; nothing here hides the button again.
        if(StatusUtils.getStatusType(holder.getAdapter().context).equals("WhatsAppSavedStatus")){
            options.setVisibility(View.VISIBLE);
        }
        // A new listener is made per bind and holds the holder, so the row's position is read when
        // the button is clicked.
        options.setOnClickListener(new PictureOptionsClickListener(holder));
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    /**
     * ViewHolder for our Pictures, providing access to the thumbnail of the picture
     * {@code ImageView}. Allows us to click on an item
     * in our {@code RecyclerView} and open the picture up in a viewer.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        public PictureViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Intent intent;
            if (getAdapterPosition() == 0) {
                intent = new Intent(context, AdPictureViewerActivity.class);
                intent.putExtra("path", pictures.get(getAdapterPosition()).path);
                if (facebookAd.isAdLoaded()){
                    StatusUtils.showInterstitialAndStart(context, facebookAd, intent);
                } else {
                    context.startActivity(intent);
                }
            } else if (getAdapterPosition() % 2 == 0) {
                intent = new Intent(context, AdPictureViewerActivity.class);
                intent.putExtra("path", pictures.get(getAdapterPosition()).path);
                context.startActivity(intent);
            } else {
                intent = new Intent(context, AdPictureViewerActivity.class);
                intent.putExtra("path", pictures.get(getAdapterPosition()).path);
                if (facebookAd.isAdLoaded()){
                    StatusUtils.showInterstitialAndStart(context, facebookAd, intent);
                } else {
                    context.startActivity(intent);
                }
            }
        }

        final PicturesAdapter getAdapter() {
            return PicturesAdapter.this;
        }
    }

    /**
     * Keeps the position captured when the popup opened. Delete acts on that index even if the
     * list has shifted since.
     */
    public class PictureOptionsListener implements PopupMenu.OnMenuItemClickListener{
        public int position;
        public PictureOptionsListener(int pos){
            this.position = pos;
        }
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.option_delete:
                    deleteStatus(position);
                    return true;
            }
            // Menu ids other than option_delete are reported as unhandled.
            return false;
        }
    }

    /**
     * The list entry is removed only when the file existed and delete() returned true. A missing
     * file changes nothing, and a failed delete only prints a line.
     */
    private void deleteStatus(int position) {
        String status = pictures.get(position).path;
        File f = new File(status);
        if (f.exists()) {
            if (f.delete()) {
                pictures.remove(position);
                notifyItemRangeRemoved(position, 1);
                System.out.println("file Deleted :" + status);
            } else {
                System.out.println("file not Deleted :" + status);
            }
        }
    }

}

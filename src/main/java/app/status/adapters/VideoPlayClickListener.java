package app.status.adapters;

import android.content.Intent;
import android.view.View;

import com.drabenix.wa.status.saver.activities.ui.AdVideoViewerActivity;

import common.status.helpers.StatusUtils;

/**
 * Opens AdVideoViewerActivity with the video path as the "path" extra. When the position is 0 or odd
 * and facebookAd is loaded, the intent goes through StatusUtils.showInterstitialAndStart; otherwise the activity starts directly.
 * For example, 2 and 4 never show the ad, while 0, 1 and 3 may.
 */
public class VideoPlayClickListener implements View.OnClickListener {
    public final VideosAdapter.VideoViewHolder holder;

    public VideoPlayClickListener(VideosAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (holder.getAdapterPosition() == 0) {
            intent = new Intent(holder.getAdapter().context, AdVideoViewerActivity.class);
            intent.putExtra("path", holder.getAdapter().videos.get(holder.getAdapterPosition()).path);
            if (holder.getAdapter().facebookAd.isAdLoaded()){
                StatusUtils.showInterstitialAndStart(holder.getAdapter().context, holder.getAdapter().facebookAd, intent);
            } else {
                holder.getAdapter().context.startActivity(intent);
            }
        } else if (holder.getAdapterPosition() % 2 == 0) {
            intent = new Intent(holder.getAdapter().context, AdVideoViewerActivity.class);
            intent.putExtra("path", holder.getAdapter().videos.get(holder.getAdapterPosition()).path);
            holder.getAdapter().context.startActivity(intent);
        } else {
            intent = new Intent(holder.getAdapter().context, AdVideoViewerActivity.class);
            intent.putExtra("path", holder.getAdapter().videos.get(holder.getAdapterPosition()).path);
            if (holder.getAdapter().facebookAd.isAdLoaded()){
                StatusUtils.showInterstitialAndStart(holder.getAdapter().context, holder.getAdapter().facebookAd, intent);
            } else {
                holder.getAdapter().context.startActivity(intent);
            }
        }
    }
}

/*
 * Opens the card_options popup for a video row and passes menu picks to
 * VideosAdapter.VideoOptionsListener, whose delete option removes the file and its row.
 */
package app.status.adapters;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.techify.wa.status.downloader.media.R;

public class VideoOptionsClickListener implements View.OnClickListener {
   public final VideosAdapter.VideoViewHolder holder;

   public VideoOptionsClickListener(VideosAdapter.VideoViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onClick(View v) {
      VideosAdapter adapter = holder.getAdapter();
      int position = holder.getAdapterPosition();

      PopupMenu popup = new PopupMenu(adapter.context, v);
      popup.getMenuInflater().inflate(R.menu.card_options, popup.getMenu());

      // adapter.new binds the listener to this holder's adapter, so deleteStatus edits that
      // adapter's videos list.
      popup.setOnMenuItemClickListener(adapter.new VideoOptionsListener(position));
      // Show the popup anchored to the clicked view
      popup.show();
   }
}

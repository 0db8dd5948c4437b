package app.status.adapters;

import android.view.View;

import b.b.g.f_2;
import b.b.h.p0;

import com.techify.wa.status.downloader.media.R;

/**
 * Opens the card_options menu for a video row, with delete handled by VideoOptionsListener.
 */
public class VideoOptionsClickListener implements View.OnClickListener {
   public final VideosAdapter.VideoViewHolder holder;

   public VideoOptionsClickListener(VideosAdapter.VideoViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onClick(View v) {
      VideosAdapter adapter = holder.getAdapter();
      // Read at click time; VideoOptionsListener keeps this value while the popup is open.
      int position = holder.e();

      p0 popup = new p0(adapter.context, v);
      new f_2(popup.a).inflate(R.menu.card_options, popup.b);

      popup.e = adapter.new VideoOptionsListener(position);
      // Show the popup anchored to the clicked view
      if (!popup.d.f()) {
         throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
      }
   }
}

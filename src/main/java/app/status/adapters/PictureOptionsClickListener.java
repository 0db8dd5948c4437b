/*
 * Opens the card_options popup menu for a picture row, anchored to the tapped view, and hands item
 * picks to the adapter's PictureOptionsListener, which deletes the status file for the delete
 * option.
 */
package app.status.adapters;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.techify.wa.status.downloader.media.R;

public class PictureOptionsClickListener implements View.OnClickListener {
    public final PicturesAdapter.PictureViewHolder holder;

    public PictureOptionsClickListener(PicturesAdapter.PictureViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PicturesAdapter adapter = holder.getAdapter();
        // The position is read once at click time and fixed in the listener, so a later delete
        // acts on that index.
        int position = holder.getAdapterPosition();

        PopupMenu popup = new PopupMenu(adapter.context, v);
        popup.getMenuInflater().inflate(R.menu.card_options, popup.getMenu());

        popup.setOnMenuItemClickListener(adapter.new PictureOptionsListener(position));
        // Show the popup anchored to the clicked view
        popup.show();
    }
}

package app.status.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.status.models.MediaItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.drabenix.wa.status.saver.activities.ui.AdAudioViewActivity;
import com.techify.wa.status.downloader.media.R;

import java.io.File;
import java.util.List;

/**
 * Lists document entries as rows. A click opens the entry's path in AdAudioViewActivity when
 * mediaType is "Aduio", and through openDocument otherwise.
 */
public class DocumentsAdapter extends RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder> {

    public Context context;
    public String mediaType;
    public List<MediaItem> documents;
    public int sideImageRes;
    public InterstitialAd interstitialAd;

    public DocumentsAdapter(Context context, List<MediaItem> documents, int sideImageRes, String mediaType) {
        this.context = context;
        this.documents = documents;
        this.sideImageRes = sideImageRes;
        this.mediaType = mediaType;

        // interstitialAd gets its unit id and a first loadAd(new AdRequest(...)) call here. onClick repeats
        // the loadAd() call after each odd-position click.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.admob_interstitial));
        interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Creates a {@link DocumentsAdapter.DocumentViewHolder} for a new row.
     *
     * @param parent    The {@link ViewGroup} the new row will be attached to.
     * @param viewType  The type for the {@code ViewHolder}.
     * @return          The new {@code ViewHolder}.
     */
    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.documents_list_row, parent, false);
        return new DocumentViewHolder(view);
    }

    /**
     * Binds the name label, the card visibility and the side image. The label hides only for
     * ".nomedia", while the card also hides for "Sent" and "Private".
     */
    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        //Get the name of the document and set it
        String name = documents.get(position).name;
        TextView thumbnail = (TextView) holder.itemView.findViewById(R.id.doc_name);
        if (holder.getAdapter().documents.get(holder.getAdapterPosition()).name.equals(".nomedia")) {
            thumbnail.setVisibility(View.GONE);
        } else {
            // Sets VISIBLE again because a recycled row may have been set GONE for an earlier
            // ".nomedia" entry.
            thumbnail.setText(name);
            thumbnail.setVisibility(View.VISIBLE);
        }

        //Hide the card for ".nomedia", "Sent" and "Private" entries
        String path = documents.get(position).name;
        // Must run on every bind, since the card's visibility may have been left over from an
        // earlier entry. Both branches inside set it explicitly.
        holder.updateCardVisibility();

        //Set one of the side images
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.side_image);
        imageView.setImageResource(holder.getAdapter().sideImageRes);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    /**
     * ViewHolder for our documents, providing access to the file name of the document
     * {@code TextView} and the side image {@code ImageView}. Allows us to click on an item
     * in our {@code RecyclerView} and open it with another application that can handle the file.
     */
    public class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public DocumentViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * Only odd positions involve interstitialAd; even positions open the entry at once. Every
         * branch checks mediaType the same way.
         */
        @Override
        public void onClick(View v) {
            Intent intent;
            if (getAdapterPosition() % 2 != 0) {
                // When isLoaded() is true, the entry is opened only from the listener's onAdClosed() callback, so
                // nothing opens until that callback runs.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
                            // equals is case-sensitive, so mediaType must be exactly "Aduio" to
                            // reach AdAudioViewActivity. A null mediaType throws here.
                            if (mediaType.equals("Aduio")) {
                                Intent intent = new Intent(context, AdAudioViewActivity.class);
                                // The position is read inside the callback, so the entry opened is the one
                                // at the holder's index when onAdClosed() runs, not at click time.
                                intent.putExtra("path", getAdapter().documents.get(DocumentViewHolder.this.getAdapterPosition()).path);
                                context.startActivity(intent);
                            } else {
                                Log.d("TAG", "Document Path: " + getAdapter().documents.get(DocumentViewHolder.this.getAdapterPosition()).path);
                                openDocument(getAdapter(), getAdapter().documents.get(DocumentViewHolder.this.getAdapterPosition()).path);
                            }

                        }
                    });
                } else {
                    interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
                    if (mediaType.equals("Aduio")) {
                        intent = new Intent(context, AdAudioViewActivity.class);
                        intent.putExtra("path", documents.get(getAdapterPosition()).path);
                        context.startActivity(intent);
                    } else {
                        Log.d("TAG", "Document Path: " + documents.get(getAdapterPosition()).path);
                        openDocument(getAdapter(), documents.get(getAdapterPosition()).path);
                    }
                }
            } else {
                if (mediaType.equals("Aduio")) {
                    intent = new Intent(context, AdAudioViewActivity.class);
                    intent.putExtra("path", documents.get(getAdapterPosition()).path);
                    context.startActivity(intent);
                } else {
                    Log.d("TAG", "Document Path: " + documents.get(getAdapterPosition()).path);
                    openDocument(DocumentsAdapter.this, documents.get(getAdapterPosition()).path);
                }
            }
        }

        /**
         * Hides the whole card for three exact names. Matching is case-sensitive, so "sent" stays
         * visible.
         */
        public void updateCardVisibility() {
            CardView cardView = itemView.findViewById(R.id.card_view);
            if (documents.get(getAdapterPosition()).name.equals(".nomedia") || documents.get(getAdapterPosition()).name.equals("Sent") || documents.get(getAdapterPosition()).name.equals("Private")) {
                cardView.setVisibility(View.GONE);
            } else {
                cardView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Gives the outer adapter to code that holds only this holder, such as the anonymous
         * listener in onClick.
         */
        final DocumentsAdapter getAdapter() {
            return DocumentsAdapter.this;
        }

    }

    /**
     * A function which takes the path of a file and either opens it with an application which can handle it
     * or displays a {@link android.widget.Toast} saying no application can be found. The MIME type
     * is chosen from the extension in the path.
     *
     * @param context   The adapter whose context starts the activity and displays the toast.
     * @param filePath  The path of the file stored locally on the device.
     */
    public static void openDocument(DocumentsAdapter context, String filePath) {
        Context c = context.context;
        try {
            // A content Uri from the app's file provider, which the receiving app may read.
            Uri path = FileProvider.getUriForFile(c, c.getPackageName() + ".provider", new File(filePath));
            Intent intent = new Intent(Intent.ACTION_VIEW);

            //Select the MIME type for the intent from the file extension.
            String fileTypes;
            // Tests run top to bottom and the first hit wins. All but the first test use contains,
            // so the extension may sit anywhere in the path. For example, "x.pdf.txt" gets
            // application/pdf, and "a.docx" gets application/msword.
            if (filePath.endsWith(".doc") || filePath.contains(".docx")) {
                fileTypes = "application/msword";
            } else if (filePath.contains(".pdf")) {
                fileTypes = "application/pdf";
            } else if (filePath.contains(".ppt") || filePath.contains(".pptx")) {
                fileTypes = "application/vnd.ms-powerpoint";
            } else if (filePath.contains(".xls") || filePath.contains(".xlsx")) {
                fileTypes = "application/vnd.ms-excel";
            } else if (filePath.contains(".zip")) {
                fileTypes = "application/zip";
            } else if (filePath.contains(".rar")) {
                fileTypes = "application/x-rar-compressed";
            } else if (filePath.contains(".rtf")) {
                fileTypes = "application/rtf";
            } else if (filePath.contains(".wav") || filePath.contains(".mp3")) {
                // ".mp3" shares audio/x-wav with ".wav".
                fileTypes = "audio/x-wav";
            } else if (filePath.contains(".gif")) {
                fileTypes = "image/gif";
            } else if (filePath.contains(".jpg") || filePath.contains(".jpeg") || filePath.contains(".png")) {
                // ".png" shares image/jpeg with ".jpg" and ".jpeg".
                fileTypes = "image/jpeg";
            } else if (filePath.contains(".txt")) {
                fileTypes = "text/plain";
            } else if (filePath.contains(".3gp") || filePath.contains(".mpg") ||
                    filePath.contains(".mpeg") || filePath.contains(".mpe") || filePath.contains(".mp4") || filePath.contains(".avi")) {
                fileTypes = "video/*";
            } else {
                // A path with none of the listed extensions falls back to any type.
                fileTypes = "*/*";
            }
            intent.setDataAndType(path, fileTypes);
            // Required because c may not be an Activity. Starting an activity from a non-Activity
            // context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            c.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(c, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }


}

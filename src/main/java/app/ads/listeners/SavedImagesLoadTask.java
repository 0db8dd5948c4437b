/*
 * Background task that collects image files from a listing into the saved images activity's list.
 * Each path is built from the saved folder path. After the scan, a new adapter is bound to the
 * activity's recycler on the main thread.
 */
package app.ads.listeners;

import android.os.AsyncTask;
import android.util.Log;

import com.drabenix.wa.status.saver.activities.ui.AdSavedImagesActivity;

import app.status.adapters.PicturesAdapter;
import app.status.models.MediaItem;
import app.status.utils.StatusPaths;

import java.io.File;

public class SavedImagesLoadTask extends AsyncTask<Void, Void, Void> {

    public final AdSavedImagesActivity activity;
    public final File[] files;
    /**
     * Needs at least one element. Slot 0 is overwritten on each match and ends with the last
     * matching path.
     */
    public final String[] urls;

    public SavedImagesLoadTask(AdSavedImagesActivity activity, File[] files, String[] urls) {
        this.activity = activity;
        this.files = files;
        this.urls = urls;
    }

    @Override
    public Void doInBackground(Void... voids) {
        for (int i = 0; i < files.length; i++) {
            Log.d("TAG", "FileName:" + files[i].getName());
            // Uses fewer suffixes than the pictures scan: .jpg, .png, .jpeg and names ending in
            // gif. All checks are case-sensitive.
            if (files[i].getName().endsWith(".jpg") || files[i].getName().endsWith(".png") || files[i].getName().endsWith(".jpeg") || files[i].getName().endsWith("gif")) {

                // StatusPaths.savedPath is joined by plain concatenation, so it must end with a
                // separator for the path to be valid.
                urls[0] = StatusPaths.savedPath + files[i].getName();
                MediaItem mediaItem = new MediaItem(urls[0]);
                activity.savedImages.add(mediaItem);
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The adapter is local and not stored on the activity, so any later change has to go
        // through the recycler's current adapter.
        PicturesAdapter mImageAdapter = new PicturesAdapter(this.activity.savedImages, this.activity);
        activity.savedImagesRecycler.setAdapter(mImageAdapter);
        mImageAdapter.notifyDataSetChanged();

    }
}

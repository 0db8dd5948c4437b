/*
 * Background task that scans a file listing for image files, turns each matching name into a media
 * item, and appends it to the activity's pictures list. The scan runs on a worker thread. Only
 * onPostExecute, on the main thread, binds a new adapter to the grid and starts a bottom-up layout
 * animation.
 */
package app.ads.listeners;

import android.os.AsyncTask;
import android.util.Log;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.drabenix.wa.status.saver.activities.ui.AdPicturesActivity;
import com.techify.wa.status.downloader.media.R;

import app.status.adapters.PicturesAdapter;
import app.status.models.MediaItem;

import java.io.File;

public class PicturesLoadTask extends AsyncTask<Void, Void, Void> {

    public final AdPicturesActivity activity;
    public final File[] files;
    /**
     * Needs at least one element. Slot 0 is overwritten with each matching path, so it ends
     * holding the last one.
     */
    public final String[] urls;

    public PicturesLoadTask(AdPicturesActivity activity, File[] files, String[] urls) {
        this.activity = activity;
        this.files = files;
        this.urls = urls;
    }

    @Override
    public Void doInBackground(Void... voids) {
        for (File f : files) {
            Log.d("TAG", "FileName:" + f.getName());
            // Suffix checks are case-sensitive, so a.jpg is kept while A.JPG is skipped.
            if(f.getName().endsWith(".jpg") || f.getName().endsWith(".png") || f.getName().endsWith(".jpeg") || f.getName().endsWith(".webp") || f.getName().endsWith(".tiff") || f.getName().endsWith(".raw") || f.getName().endsWith(".bmp") || f.getName().endsWith("gif")) {
                // The path is built by plain concatenation, so statusFolderPath must end with a
                // separator; for example, "dir/" plus "a.jpg" gives "dir/a.jpg".
                urls[0] = activity.statusFolderPath + f.getName();
                MediaItem mediaItem = new MediaItem(urls[0]);
                activity.pictures.add(mediaItem);
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // A new adapter is created over the filled list each time the task finishes, and it is
        // stored on the activity.
        activity.pictureLoader = new PicturesAdapter(activity.pictures, activity);
        activity.pictureRecyclerView.setAdapter(activity.pictureLoader);
        LayoutAnimationController gridLayoutAnimationController = AnimationUtils.loadLayoutAnimation(activity, R.anim.gridlayout_animation_from_bottom);
        activity.pictureRecyclerView.setLayoutAnimation(gridLayoutAnimationController);
        activity.pictureLoader.notifyDataSetChanged();
    }
}

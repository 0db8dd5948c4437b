/*
 * Background task that gathers the .mp4 entries of a given file array into the activity's
 * videoFiles list. Back on the UI thread, it attaches a new adapter over that list to the recycler
 * view and plays a grid animation from the bottom.
 */
package app.ads.listeners;

import android.os.AsyncTask;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.drabenix.wa.status.saver.activities.ui.AdVideosActivity;
import com.techify.wa.status.downloader.media.R;

import java.io.File;

import app.status.adapters.VideosAdapter;
import app.status.models.MediaItem;

public class LoadVideosTask extends AsyncTask<Void, String, Void> {

    public final AdVideosActivity activity;
    public final File[] files;
    /**
     * A caller-supplied array whose first slot is overwritten with each built path, so after the
     * loop it holds the last match.
     */
    public final String[] names;

    public LoadVideosTask(AdVideosActivity activity, File[] files, String[] names) {
        this.activity = activity;
        this.files = files;
        this.names = names;
    }

    @Override
    public Void doInBackground(Void... voids) {
        for (File file : files) {
            // The suffix match is case-sensitive, so a name ending in .MP4 is skipped.
            if (file.getName().endsWith(".mp4")) {
                // The path is folderPath joined directly to the file name with no separator added;
                // for example, /s/ and v.mp4 give /s/v.mp4.
                names[0] = activity.folderPath + file.getName();
                MediaItem mediaItem = new MediaItem(names[0]);
                // The list is not cleared here, so entries added earlier stay and each run appends
                // to them.
                activity.videoFiles.add(mediaItem);
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        VideosAdapter videosAdapter = new VideosAdapter(activity, activity.videoFiles);
        activity.videoRecyclerView.setAdapter(videosAdapter);
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(activity, R.anim.gridlayout_animation_from_bottom);
        activity.videoRecyclerView.setLayoutAnimation(animationController);
        videosAdapter.notifyDataSetChanged();
    }
}

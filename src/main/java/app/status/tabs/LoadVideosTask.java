/*
 * Does the video counterpart of the picture scan. Off the main thread, it wraps each listed file
 * whose name ends in .mp4 in a MediaItem and appends it to the fragment's items list. Then, on the
 * main thread, it sets a new VideosAdapter on the fragment's grid with a bottom-up layout
 * animation. The adapter is kept only in a local variable, not stored on the fragment.
 */
package app.status.tabs;

import android.os.AsyncTask;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.techify.wa.status.downloader.media.R;

import app.status.adapters.VideosAdapter;
import app.status.models.MediaItem;

import java.io.File;

public class LoadVideosTask extends AsyncTask<Void, Void, Object> {

    public final VideosFragment fragment;
    public final File[] files;
    public final String[] names;

    @Override
    public Object doInBackground(Void[] voids) {
        int length = files.length;
        for (int i = 0; i < length; i++){
            File file = files[i];
            // Only names ending exactly in lowercase .mp4 match.
            if (file.getName().endsWith(".mp4")) {
                // Once the loop ends, names[0] holds only the last matched path.
                names[0] = fragment.folderPath + file.getName();
                MediaItem model = new MediaItem(names[0]);
                fragment.items.add(model);
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute((Void) o);
        VideosAdapter adapter = new VideosAdapter(fragment.getActivity(), fragment.items);
        fragment.recyclerView.setAdapter(adapter);

        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(fragment.getActivity(), R.anim.gridlayout_animation_from_bottom);
        fragment.recyclerView.setLayoutAnimation(animationController);
        adapter.notifyDataSetChanged();
    }

    public LoadVideosTask(VideosFragment fragment, File[] files, String[] names) {
        this.fragment = fragment;
        this.files = files;
        this.names = names;
    }
}

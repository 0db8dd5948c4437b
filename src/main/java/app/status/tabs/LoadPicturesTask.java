/*
 * Scans a folder listing off the main thread and wraps each file with an image-like name in a
 * MediaItem, which it appends to the fragment's shared items list. Back on the main thread, it
 * builds a PicturesAdapter over that list and attaches it to the fragment's grid with a bottom-up
 * layout animation. The fragment must set folderPath and a fresh items list before execute(),
 * since the background thread reads both.
 */
package app.status.tabs;

import android.os.AsyncTask;
import android.util.Log;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.techify.wa.status.downloader.media.R;

import app.status.adapters.PicturesAdapter;
import app.status.models.MediaItem;

import java.io.File;

public class LoadPicturesTask extends AsyncTask<Void, Void, Object> {

    public final PicturesFragment fragment;
    public final File[] files;
    public final String[] names;

    @Override
    public Object doInBackground(Void[] voids) {
        int length = files.length;
        for (int i = 0; i < length; i++){
            File file = files[i];
            Log.d("TAG", "FileName:" + file.getName());
            // The suffix test is case-sensitive, so a name ending in .JPG is skipped.
            if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".webp") || file.getName().endsWith(".tiff") || file.getName().endsWith(".raw") || file.getName().endsWith(".bmp") || file.getName().endsWith("gif")) {
                // names[0] is overwritten on each match, so after the loop it holds the last
                // matched path: folderPath followed by the file name.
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
        // Runs on the main thread after the scan finishes, so the adapter sees every appended
        // item; a folder with no matches yields an empty grid.
        fragment.adapter = new PicturesAdapter(fragment.items, fragment.getActivity());
        fragment.recyclerView.setAdapter(fragment.adapter);

        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(fragment.getActivity(), R.anim.gridlayout_animation_from_bottom);
        fragment.recyclerView.setLayoutAnimation(animationController);
        fragment.adapter.notifyDataSetChanged();
    }

    public LoadPicturesTask(PicturesFragment fragment, File[] files, String[] names) {
        this.fragment = fragment;
        this.files = files;
        this.names = names;
    }
}

/*
 * Binds the video player layout: a RelativeLayout root with the player view, a native ad container
 * and download and share images. The public constructor maps five slots once. The private one
 * casts them into PlayerBaseBinding, tags the root with this binding and schedules a first rebind.
 * Afterwards, dirtyFlags only records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.techify.wa.status.downloader.media.R;

public class VideoPlayerBinding extends PlayerBaseBinding {

    /**
     * Slots 1 to 4 come from these IDs; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.playerView, 1);
        viewIdMap.put(R.id.facebookNative, 2);
        viewIdMap.put(R.id.download_video, 3);
        viewIdMap.put(R.id.video_share, 4);
    }

    public long dirtyFlags;
    public final RelativeLayout rootLayout;


    public VideoPlayerBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root and the four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private VideoPlayerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor takes the download, ad container, player and share views in that
        // order, so slots 3, 2, 1 and 4 are passed in turn.
        super(
                bindingComponent,
                view,
                0,
                (ImageView) bindings[3],
                (LinearLayout) bindings[2],
                (PlayerView) bindings[1],
                (ImageView) bindings[4]);
        this.dirtyFlags = -1L;

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        // Flags go from -1 to 1 under the lock before requestRebind() runs.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 makes hasPendingBindings() report false until
            // invalidateAll() sets them again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Abstract data-binding base for a video player layout; its constructor forwards the binding
 * component, root and field count to ViewDataBinding and stores the ExoPlayer PlayerView for
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBaseBinding extends ViewDataBinding {

    public final PlayerView playerView;

    public PlayerBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView downloadVideo, LinearLayout facebookNative, PlayerView playerView, ImageView videoShare) {
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
    }
}

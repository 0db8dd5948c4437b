package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.techify.wa.status.downloader.media.R;

public class ContinueBinding extends ButtonProgressBinding {

    /**
     * Maps layout view ids to slots in the array built by the public constructor. Slot 0 is the
     * root, so the ids use slots 1 and 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.buttonContinue, 1);
        viewIdMap.put(R.id.continue_progressbar, 2);
    }

    public long dirtyFlags;
    public final LinearLayout rootLayout;


    public ContinueBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private ContinueBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (Button) bindings[1],
                (ProgressBar) bindings[2]);
        // Starts at -1 (all bits set) and is replaced by 1 under the lock before requestRebind() runs.
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This clears every flag and hasPendingBindings() reports whether any remain. Both lock on
            // this, so they agree with the constructor's write.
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

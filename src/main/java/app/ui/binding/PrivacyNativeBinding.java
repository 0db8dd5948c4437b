/*
 * Binds a layout whose RelativeLayout root holds a privacy check box and a native ad container.
 * The public constructor maps the view tree once. The private one casts the slots, tags the root
 * view with this binding and schedules a first rebind. Afterwards, dirtyFlags, guarded by the
 * instance lock, only records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.techify.wa.status.downloader.media.R;

public class PrivacyNativeBinding extends CheckBoxBaseBinding {

    /**
     * Maps view IDs to slots in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.checkBox_privacy, 1);
        viewIdMap.put(R.id.fbNative, 2);
    }

    public long dirtyFlags;
    public final RelativeLayout rootLayout;


    public PrivacyNativeBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, plus the two mapped views at 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private PrivacyNativeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (CheckBox) bindings[1],
                (LinearLayout) bindings[2]);
        this.dirtyFlags = -1L;

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has located it.
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(view) return this binding later.
        view.setTag(R.id.dataBinding, this);
        // Flags go from -1 to 1 under the lock before requestRebind() runs.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing here and checking in hasPendingBindings() share the lock on this.
        synchronized(this) {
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
        // Returns false for every variable ID, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

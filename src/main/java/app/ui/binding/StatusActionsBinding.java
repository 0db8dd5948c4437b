/*
 * Binds the status actions layout. The public constructor maps nine view slots once, and the
 * private one passes them in the order ActionsBaseBinding expects, tags the root with this binding
 * and requests a first rebind. dirtyFlags, guarded by the instance lock, only tracks whether a
 * rebind is pending, since setVariable and onFieldChange accept nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.techify.wa.status.downloader.media.R;

public class StatusActionsBinding extends ActionsBaseBinding {

    /**
     * These IDs fill slots 1 to 8; slot 0 belongs to the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.info_imageView, 1);
        viewIdMap.put(R.id.button_whatsapp_live_status, 2);
        viewIdMap.put(R.id.button_whatsapp_Business_live_status, 3);
        viewIdMap.put(R.id.button_direct_chat, 4);
        viewIdMap.put(R.id.bottom_container, 5);
        viewIdMap.put(R.id.button_save_status, 6);
        viewIdMap.put(R.id.button_sent_media, 7);
        viewIdMap.put(R.id.button_received_media, 8);
    }

    public long dirtyFlags;

    public StatusActionsBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus the eight mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private StatusActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to match the base constructor. For example, bindings[5], mapped from
        // bottom_container, becomes its first view argument, and bindings[0], the root, becomes
        // its last.
        super(
                bindingComponent, view, 0,
                (LinearLayout) bindings[5],
                (ImageButton) bindings[4],
                (ImageView) bindings[8],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageButton) bindings[3],
                (ImageButton) bindings[2],
                (ImageView) bindings[1],
                (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;

        // rootLayout here is the field ActionsBaseBinding set from bindings[0], so super must have
        // assigned it before this line.
        this.rootLayout.setTag(null);

        // Registers this binding on the view so DataBindingUtil.getBinding can find it.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Flags go from -1 to 1 under the lock before requestRebind() runs.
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
        // Every variable ID is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}

/*
 * Abstract data-binding base for the status actions layout. Its constructor passes the binding
 * component, root view and observed-field count to ViewDataBinding and stores the root
 * LinearLayout for subclasses such as StatusActionsBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActionsBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public ActionsBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomContainer, ImageButton directChatButton, ImageView receivedMediaButton, ImageView saveStatusButton, ImageView sentMediaButton, ImageButton whatsAppBusinessLiveButton, ImageButton whatsAppLiveButton, ImageView infoImageView, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}

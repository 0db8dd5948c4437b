/*
 * Abstract data-binding base that forwards the binding component, root and field count to
 * ViewDataBinding and exposes the passed check box as privacyCheckBox.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBaseBinding extends ViewDataBinding {

    public final CheckBox privacyCheckBox;

    public CheckBoxBaseBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, LinearLayout facebookNativeLayout) {
        super(bindingComponent, root, localFieldCount);
        privacyCheckBox = checkBox;
    }
}

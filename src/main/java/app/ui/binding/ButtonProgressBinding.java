/*
 * Abstract data-binding base holding a continue button and a progress bar; the constructor hands
 * the binding component, root view and observed-field count to ViewDataBinding and stores both
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonProgressBinding extends ViewDataBinding {

    public final Button continueButton;
    public final ProgressBar progressBar;

    public ButtonProgressBinding(Object bindingComponent, View root, int localFieldCount, Button continueButton, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.progressBar = progressBar;
    }
}

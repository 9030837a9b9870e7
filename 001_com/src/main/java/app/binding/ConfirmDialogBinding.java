/*
 * Exposes one button that a subclass's bindings array holds in slot 1.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The confirm dialog: its confirm button in slot 1.
 */
public abstract class ConfirmDialogBinding extends NoViewsBinding {
    public final TextView confirmButton;

    protected ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The cast throws ClassCastException if slot 1 is not a TextView.
        this.confirmButton = (TextView) bindings[1];
    }
}

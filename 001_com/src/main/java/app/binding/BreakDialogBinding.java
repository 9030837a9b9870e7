/*
 * Reads two buttons straight out of the bindings array a subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The return-break dialog: its close and continue buttons in slots 1 and 2.
 */
public abstract class BreakDialogBinding extends NoViewsBinding {
    public final TextView closeButton;
    public final TextView continueButton;

    protected BreakDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Slots 1 and 2 must hold TextViews or the casts throw ClassCastException; a null slot
        // leaves its field null.
        this.closeButton = (TextView) bindings[1];
        this.continueButton = (TextView) bindings[2];
    }
}

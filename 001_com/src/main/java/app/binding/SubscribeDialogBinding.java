/*
 * Holds the dialog's cancel and confirm buttons as final fields that a concrete subclass supplies
 * once, so callers can attach a click handler to each.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The unsubscribe dialog: its cancel and confirm buttons.
 */
public abstract class SubscribeDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    public SubscribeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton
        , TextView confirmButton
    ) {
        // Stores the buttons after the superclass constructor, in cancel-then-confirm order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

}

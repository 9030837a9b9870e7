/*
 * Exposes a dialog's title and two buttons as typed fields read from a subclass's mapped view
 * array.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * A title and two buttons, in slots 1 to 3.
 */
public abstract class TwoButtonDialogBinding extends NoViewsBinding {
    public final TextView titleText;
    public final TextView secondaryButton;
    public final TextView primaryButton;

    /**
     * Needs four or more entries; an empty slot leaves its field null and a wrong view type throws
     * ClassCastException.
     */
    protected TwoButtonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.titleText = (TextView) bindings[1];
        this.secondaryButton = (TextView) bindings[2];
        this.primaryButton = (TextView) bindings[3];
    }
}

/*
 * Adds the GPS dialog's open button, read from slot 1 of the subclass's slot array, which must
 * hold a TextView at that position.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The open-GPS dialog: its open button in slot 1.
 */
public abstract class OpenGpsDialogBinding extends NoViewsBinding {
    public final TextView openButton;

    protected OpenGpsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.openButton = (TextView) bindings[1];
    }
}

package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The permission dialog: its description text and action button in slots 1 and 2.
 */
public abstract class PermissionDialogBinding extends NoViewsBinding {
    public final TextView descriptionText;
    public final TextView actionButton;

    protected PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.descriptionText = (TextView) bindings[1];
        this.actionButton = (TextView) bindings[2];
    }
}

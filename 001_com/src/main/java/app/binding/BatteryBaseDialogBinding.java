/*
 * Keeps the close and action views that a subclass extracts from its bindings array and passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Views of the dialog_reward_error layout that its dialog reads.
 */
public abstract class BatteryBaseDialogBinding extends NoViewsBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView actionButton;

    public BatteryBaseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , ImageView closeButton
        , TextView actionButton
    ) {
        // The array goes to NoViewsBinding first, before the two views are stored in the final
        // fields.
        super(bindingComponent, root, bindings);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
    }
}

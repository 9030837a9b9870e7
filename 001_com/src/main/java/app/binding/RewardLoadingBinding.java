/*
 * Adds one loading text to the root-only base; a concrete subclass maps it and passes it in with
 * the slot array.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Views of the dialog_reward_loading layout that its dialog reads.
 */
public abstract class RewardLoadingBinding extends NoViewsBinding {

    @NonNull
    public final TextView loadingText;

    public RewardLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
        , TextView loadingText
    ) {
        // The base uses only the root; the text view is stored separately afterwards.
        super(bindingComponent, root, bindings);
        this.loadingText = loadingText;
    }
}

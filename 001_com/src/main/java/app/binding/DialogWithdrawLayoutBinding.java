/*
 * Adds no fields or logic; its constructor only forwards the component and root to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogWithdrawLayoutBinding extends NoViewsBinding {

    public DialogWithdrawLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

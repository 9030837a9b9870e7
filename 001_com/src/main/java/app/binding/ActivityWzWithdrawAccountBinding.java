/*
 * Declares no fields or overrides, and the constructor passes its component and root to
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWzWithdrawAccountBinding extends NoViewsBinding {

    public ActivityWzWithdrawAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

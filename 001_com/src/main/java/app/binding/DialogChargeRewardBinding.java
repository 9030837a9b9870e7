/*
 * Holds nothing itself; its constructor passes component and root on to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogChargeRewardBinding extends NoViewsBinding {

    public DialogChargeRewardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

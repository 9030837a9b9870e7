/*
 * Red-packet item binding that keeps no views and hands component and root to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemRedPacketBinding extends NoViewsBinding {

    public ItemRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

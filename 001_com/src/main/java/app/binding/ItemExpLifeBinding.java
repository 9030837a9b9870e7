/*
 * Item binding that keeps no views of its own and only forwards component and root to
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemExpLifeBinding extends NoViewsBinding {

    public ItemExpLifeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Binding type with no fields of its own; its constructor hands component and root to
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterLifeIndexDetailItemBinding extends NoViewsBinding {

    public AdapterLifeIndexDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

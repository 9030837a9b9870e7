/*
 * Binding for the normal floating news item, which stores no views and only calls the
 * NoViewsBinding constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemFloatingNewsExpansionNormalLayoutBinding extends NoViewsBinding {

    public ItemFloatingNewsExpansionNormalLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

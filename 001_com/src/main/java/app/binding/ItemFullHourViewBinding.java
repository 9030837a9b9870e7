/*
 * Binding for one full-hour item, with no fields; component and root go directly to
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemFullHourViewBinding extends NoViewsBinding {

    public ItemFullHourViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

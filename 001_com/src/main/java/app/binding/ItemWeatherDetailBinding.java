/*
 * Root-only binding for one layout; mapping, dirty flags and rebinding all come from
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWeatherDetailBinding extends NoViewsBinding {

    public ItemWeatherDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

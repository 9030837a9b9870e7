/*
 * Root-only binding with no views or variables; all of its behaviour is inherited from
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWeatherSuggestBinding extends NoViewsBinding {

    public ItemWeatherSuggestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

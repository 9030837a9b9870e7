/*
 * Declares a binding type with only a constructor, which relays the component and inflated root to
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAddCityEditItemBinding extends NoViewsBinding {

    public AdapterAddCityEditItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Reuses ItemTextBinding for this layout, passing the binding component and root to its
 * constructor unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ItemTextBinding;

public class AdapterSearchCityItemBinding extends ItemTextBinding {

    public AdapterSearchCityItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

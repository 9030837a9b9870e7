/*
 * Declares a constructor-only binding type, where the component and root go straight to the
 * NoViewsBinding constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterConstellatoryItemBinding extends NoViewsBinding {

    public AdapterConstellatoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

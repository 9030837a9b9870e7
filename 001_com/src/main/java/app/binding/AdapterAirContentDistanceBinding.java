/*
 * Declares a binding type for its layout whose constructor simply delegates the component and root
 * to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAirContentDistanceBinding extends NoViewsBinding {

    public AdapterAirContentDistanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

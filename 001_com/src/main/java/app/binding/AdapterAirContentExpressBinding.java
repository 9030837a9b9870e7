/*
 * Adds no state to NoViewsBinding, and the constructor hands over the component and root view
 * unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAirContentExpressBinding extends NoViewsBinding {

    public AdapterAirContentExpressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * A constructor-only subclass: the component and root pass straight through to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAirContentAqiBinding extends NoViewsBinding {

    public AdapterAirContentAqiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

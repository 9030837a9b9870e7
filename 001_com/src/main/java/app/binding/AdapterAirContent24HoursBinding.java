/*
 * Forwards its two constructor arguments, the component and root view, to NoViewsBinding and
 * declares nothing else.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAirContent24HoursBinding extends NoViewsBinding {

    public AdapterAirContent24HoursBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

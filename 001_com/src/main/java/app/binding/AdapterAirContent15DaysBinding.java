/*
 * Subclasses NoViewsBinding and adds nothing except a constructor that forwards the component and
 * root view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAirContent15DaysBinding extends NoViewsBinding {

    public AdapterAirContent15DaysBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

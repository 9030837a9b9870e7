/*
 * Carries only a constructor that delegates the binding component and root view to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAirContentNowAqiBinding extends NoViewsBinding {

    public AdapterAirContentNowAqiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

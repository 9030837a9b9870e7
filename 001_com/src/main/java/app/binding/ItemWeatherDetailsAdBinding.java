/*
 * Root-only binding; the inherited two-argument constructor maps the root alone and schedules the
 * first rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWeatherDetailsAdBinding extends NoViewsBinding {

    public ItemWeatherDetailsAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Wraps a layout root through NoViewsBinding's two-argument constructor; it adds no fields or
 * methods.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewWeatherWeekStateDisplayBinding extends NoViewsBinding {

    public ViewWeatherWeekStateDisplayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

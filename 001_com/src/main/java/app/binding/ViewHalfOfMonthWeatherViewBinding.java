/*
 * Wraps a layout root through NoViewsBinding's two-argument constructor; no views are exposed
 * here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHalfOfMonthWeatherViewBinding extends NoViewsBinding {

    public ViewHalfOfMonthWeatherViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

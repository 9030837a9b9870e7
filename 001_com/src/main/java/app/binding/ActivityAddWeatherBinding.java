/*
 * Adds nothing of its own: the constructor hands the component and root straight to
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAddWeatherBinding extends NoViewsBinding {

    public ActivityAddWeatherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

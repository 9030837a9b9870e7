/*
 * Binding for the normal horizontal weather item that declares no views and simply forwards to
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemHorizontalWeatherNormalBinding extends NoViewsBinding {

    public ItemHorizontalWeatherNormalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

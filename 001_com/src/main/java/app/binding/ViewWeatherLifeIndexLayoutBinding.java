/*
 * Binds a layout root only through NoViewsBinding's two-argument constructor, with no fields
 * added.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewWeatherLifeIndexLayoutBinding extends NoViewsBinding {

    public ViewWeatherLifeIndexLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Gives a layout root a NoViewsBinding through the two-argument constructor, with no fields of its
 * own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewFloatingWeatherExpansionLayoutBinding extends NoViewsBinding {

    public ViewFloatingWeatherExpansionLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

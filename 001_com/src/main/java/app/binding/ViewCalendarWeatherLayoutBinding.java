/*
 * Wraps a layout root as a NoViewsBinding through its two-argument constructor and adds no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewCalendarWeatherLayoutBinding extends NoViewsBinding {

    public ViewCalendarWeatherLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Subclasses NoViewsBinding with no fields, and construction just forwards the component and root.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWeatherAlarmDetailBinding extends NoViewsBinding {

    public ActivityWeatherAlarmDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

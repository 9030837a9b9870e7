package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewWeatherDayStateDisplayBinding extends NoViewsBinding {

    public ViewWeatherDayStateDisplayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

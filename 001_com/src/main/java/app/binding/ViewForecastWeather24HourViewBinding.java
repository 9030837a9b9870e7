package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewForecastWeather24HourViewBinding extends NoViewsBinding {

    public ViewForecastWeather24HourViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

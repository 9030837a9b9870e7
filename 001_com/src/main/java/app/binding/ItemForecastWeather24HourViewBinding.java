package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemForecastWeather24HourViewBinding extends NoViewsBinding {

    public ItemForecastWeather24HourViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

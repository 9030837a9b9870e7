package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterDailyWeatherTitleBinding extends NoViewsBinding {

    public AdapterDailyWeatherTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWeatherDetailsBinding extends NoViewsBinding {

    public ActivityWeatherDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

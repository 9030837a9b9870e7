package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewWeatherHeaderLayoutBinding extends NoViewsBinding {

    public ViewWeatherHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAddWeatherBinding extends NoViewsBinding {

    public FragmentAddWeatherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAddWeather2Binding extends NoViewsBinding {

    public FragmentAddWeather2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

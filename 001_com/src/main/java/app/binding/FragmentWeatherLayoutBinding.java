package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentWeatherLayoutBinding extends NoViewsBinding {

    public FragmentWeatherLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAirQualityBinding extends NoViewsBinding {

    public FragmentAirQualityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

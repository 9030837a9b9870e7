package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWeatherListAboutDayNormalBinding extends NoViewsBinding {

    public ItemWeatherListAboutDayNormalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWeatherLifeIndexLayoutBinding extends NoViewsBinding {

    public ItemWeatherLifeIndexLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWeatherDayStateTrendNormalBinding extends NoViewsBinding {

    public ItemWeatherDayStateTrendNormalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

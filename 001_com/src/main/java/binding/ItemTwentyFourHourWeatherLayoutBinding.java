package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoViewsBinding;

public class ItemTwentyFourHourWeatherLayoutBinding extends NoViewsBinding {

    public ItemTwentyFourHourWeatherLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

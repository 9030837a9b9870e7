package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoViewsBinding;

public class AdapterSearchCityItemBinding extends NoViewsBinding {

    public AdapterSearchCityItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

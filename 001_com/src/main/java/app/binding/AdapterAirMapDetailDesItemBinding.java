package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAirMapDetailDesItemBinding extends NoViewsBinding {

    public AdapterAirMapDetailDesItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

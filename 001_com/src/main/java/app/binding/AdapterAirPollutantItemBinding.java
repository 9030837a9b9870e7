package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAirPollutantItemBinding extends NoViewsBinding {

    public AdapterAirPollutantItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

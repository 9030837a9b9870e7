package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterConstelloryHeaderItemBinding extends NoViewsBinding {

    public AdapterConstelloryHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

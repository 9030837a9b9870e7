package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterDay15ItemBinding extends NoViewsBinding {

    public AdapterDay15ItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

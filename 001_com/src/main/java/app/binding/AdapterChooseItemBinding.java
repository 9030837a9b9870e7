package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterChooseItemBinding extends NoViewsBinding {

    public AdapterChooseItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutChooseLocationBinding extends NoViewsBinding {

    public LayoutChooseLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

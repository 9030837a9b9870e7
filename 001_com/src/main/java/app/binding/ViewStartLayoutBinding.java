package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewStartLayoutBinding extends NoViewsBinding {

    public ViewStartLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

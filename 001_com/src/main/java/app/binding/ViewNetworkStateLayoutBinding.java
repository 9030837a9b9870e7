package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewNetworkStateLayoutBinding extends NoViewsBinding {

    public ViewNetworkStateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

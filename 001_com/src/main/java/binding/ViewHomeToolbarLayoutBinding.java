package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoViewsBinding;

public class ViewHomeToolbarLayoutBinding extends NoViewsBinding {

    public ViewHomeToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

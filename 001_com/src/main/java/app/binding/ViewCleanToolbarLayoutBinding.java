package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewCleanToolbarLayoutBinding extends NoViewsBinding {

    public ViewCleanToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

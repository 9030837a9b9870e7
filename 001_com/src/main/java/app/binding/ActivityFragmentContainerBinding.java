package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityFragmentContainerBinding extends NoViewsBinding {

    public ActivityFragmentContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

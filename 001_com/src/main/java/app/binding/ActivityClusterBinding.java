package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityClusterBinding extends NoViewsBinding {

    public ActivityClusterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

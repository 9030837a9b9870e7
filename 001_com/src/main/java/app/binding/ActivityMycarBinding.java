package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMycarBinding extends NoViewsBinding {

    public ActivityMycarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

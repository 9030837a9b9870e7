package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAddcarBinding extends NoViewsBinding {

    public ActivityAddcarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

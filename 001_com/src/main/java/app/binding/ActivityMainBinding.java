package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMainBinding extends NoViewsBinding {

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

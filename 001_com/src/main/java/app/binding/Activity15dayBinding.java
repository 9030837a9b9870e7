package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class Activity15dayBinding extends NoViewsBinding {

    public Activity15dayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

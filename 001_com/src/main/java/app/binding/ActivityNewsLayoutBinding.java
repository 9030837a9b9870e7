package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNewsLayoutBinding extends NoViewsBinding {

    public ActivityNewsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityShareBinding extends NoViewsBinding {

    public ActivityShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityFeedBackBinding extends NoViewsBinding {

    public ActivityFeedBackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAqiDescribeBinding extends NoViewsBinding {

    public ActivityAqiDescribeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

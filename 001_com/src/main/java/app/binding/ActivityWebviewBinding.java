package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWebviewBinding extends NoViewsBinding {

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAdPersonSettingsBinding extends NoViewsBinding {

    public ActivityAdPersonSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

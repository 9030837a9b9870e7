package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLifeIndexDetailsBinding extends NoViewsBinding {

    public ActivityLifeIndexDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

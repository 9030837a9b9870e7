package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentLoveCarBinding extends NoViewsBinding {

    public FragmentLoveCarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHomeLayoutBinding extends NoViewsBinding {

    public FragmentHomeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

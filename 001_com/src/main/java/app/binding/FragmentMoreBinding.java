package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMoreBinding extends NoViewsBinding {

    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

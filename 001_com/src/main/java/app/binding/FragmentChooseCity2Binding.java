package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentChooseCity2Binding extends NoViewsBinding {

    public FragmentChooseCity2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

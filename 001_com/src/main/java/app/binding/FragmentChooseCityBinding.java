package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentChooseCityBinding extends NoViewsBinding {

    public FragmentChooseCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

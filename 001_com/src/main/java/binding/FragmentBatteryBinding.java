package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoViewsBinding;

public class FragmentBatteryBinding extends NoViewsBinding {

    public FragmentBatteryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

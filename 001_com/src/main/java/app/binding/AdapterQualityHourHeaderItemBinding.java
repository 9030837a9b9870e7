package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterQualityHourHeaderItemBinding extends NoViewsBinding {

    public AdapterQualityHourHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterQualityHourItemBinding extends NoViewsBinding {

    public AdapterQualityHourItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

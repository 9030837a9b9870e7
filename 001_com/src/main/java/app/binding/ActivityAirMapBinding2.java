package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAirMapBinding2 extends NoViewsBinding {

    public ActivityAirMapBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

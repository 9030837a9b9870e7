package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewForecastLunarCalendarLayoutBinding extends NoViewsBinding {

    public ViewForecastLunarCalendarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

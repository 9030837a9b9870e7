package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewTwentyFourHourLayoutBinding extends NoViewsBinding {

    public ViewTwentyFourHourLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

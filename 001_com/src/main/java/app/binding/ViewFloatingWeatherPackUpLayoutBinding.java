package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewFloatingWeatherPackUpLayoutBinding extends NoViewsBinding {

    public ViewFloatingWeatherPackUpLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

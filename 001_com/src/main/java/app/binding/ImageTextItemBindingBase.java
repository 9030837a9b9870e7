package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The exit screen: no view is read by its caller.
 */
public abstract class ImageTextItemBindingBase extends NoViewsBinding {

    public ImageTextItemBindingBase(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

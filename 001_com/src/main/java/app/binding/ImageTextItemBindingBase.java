package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The exit screen: no view is read by its caller.
 */
public abstract class ImageTextItemBindingBase extends ViewDataBinding {

    public ImageTextItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

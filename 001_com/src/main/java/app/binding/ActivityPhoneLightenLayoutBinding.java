/*
 * Adds only a constructor that passes the data-binding component and root view on to
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPhoneLightenLayoutBinding extends NoViewsBinding {

    public ActivityPhoneLightenLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Adds nothing of its own: the constructor passes the component and root straight to
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityChooseCityBinding extends NoViewsBinding {

    public ActivityChooseCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

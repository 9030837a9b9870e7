/*
 * Declares a named binding type whose constructor hands the component and root straight to
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySearchCityBinding extends NoViewsBinding {

    public ActivitySearchCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

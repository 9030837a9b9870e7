/*
 * Declares a binding type whose sole constructor forwards the component and root view to
 * NoViewsBinding unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityOptResultBinding extends NoViewsBinding {

    public ActivityOptResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

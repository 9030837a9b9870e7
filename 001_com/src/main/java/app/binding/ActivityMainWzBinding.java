/*
 * Adds nothing of its own: the constructor hands the component and root to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMainWzBinding extends NoViewsBinding {

    public ActivityMainWzBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

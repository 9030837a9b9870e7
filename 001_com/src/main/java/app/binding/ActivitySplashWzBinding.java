/*
 * Its one constructor forwards the binding component and root view to NoViewsBinding and adds
 * nothing.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySplashWzBinding extends NoViewsBinding {

    public ActivitySplashWzBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

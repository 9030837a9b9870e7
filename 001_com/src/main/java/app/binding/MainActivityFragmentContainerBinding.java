/*
 * Root-only binding for a container layout; it exposes no child views and binds no variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MainActivityFragmentContainerBinding extends NoViewsBinding {

    public MainActivityFragmentContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

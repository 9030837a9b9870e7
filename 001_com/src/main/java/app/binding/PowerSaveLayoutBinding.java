/*
 * Root-only binding; callers get the root view and nothing else from it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PowerSaveLayoutBinding extends NoViewsBinding {

    public PowerSaveLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

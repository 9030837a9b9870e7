/*
 * Root-only binding with no fields of its own; rebinding only clears the inherited dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SettingActivityBinding extends NoViewsBinding {

    public SettingActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Keeps no views of its own; the constructor simply delegates to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogBatteryGetgoldBinding extends NoViewsBinding {

    public DialogBatteryGetgoldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Root-only binding for a dialog layout; every lookup and rebind step is inherited from
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MainDialogWifiStateBinding extends NoViewsBinding {

    public MainDialogWifiStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Binds this layout through NoViewsBinding, forwarding the binding component and root to its
 * constructor as given.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoViewsBinding;

public class MainOutsideDialogLayoutBinding extends NoViewsBinding {

    public MainOutsideDialogLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Binding for the other-file item, storing no views and passing component and root to
 * NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemFmOtherFileBinding extends NoViewsBinding {

    public ItemFmOtherFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

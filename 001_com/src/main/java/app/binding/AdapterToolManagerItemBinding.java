/*
 * A binding with no members beyond a constructor that passes component and root to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterToolManagerItemBinding extends NoViewsBinding {

    public AdapterToolManagerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

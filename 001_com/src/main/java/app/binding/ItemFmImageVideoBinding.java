/*
 * Binding for the image-video item; it keeps no views and defers construction to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemFmImageVideoBinding extends NoViewsBinding {

    public ItemFmImageVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Root-only binding with no view fields; anything inside is reached through the root view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecyclerLayoutBinding extends NoViewsBinding {

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

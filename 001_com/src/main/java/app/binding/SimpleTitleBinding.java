/*
 * Root-only binding for a title layout; it adds no fields to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SimpleTitleBinding extends NoViewsBinding {

    public SimpleTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Root-only binding for a popup layout; it adds nothing to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PopRedpacketTipsBinding extends NoViewsBinding {

    public PopRedpacketTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

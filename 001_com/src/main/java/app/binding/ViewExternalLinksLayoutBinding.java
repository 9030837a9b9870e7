/*
 * Passes a layout root to NoViewsBinding's two-argument constructor, adding no views or behaviour.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewExternalLinksLayoutBinding extends NoViewsBinding {

    public ViewExternalLinksLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

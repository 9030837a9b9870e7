/*
 * Passes a layout root to NoViewsBinding's two-argument constructor and exposes no views of its
 * own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WxCleanItemLayoutBinding extends NoViewsBinding {

    public WxCleanItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

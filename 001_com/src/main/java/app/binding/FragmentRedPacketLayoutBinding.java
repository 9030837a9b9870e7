/*
 * Binds the red-packet fragment layout, handing its component and root straight to NoViewsBinding
 * without extra fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentRedPacketLayoutBinding extends NoViewsBinding {

    public FragmentRedPacketLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Typhoon fragment binding: the constructor only forwards component and root to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTyphoonBinding extends NoViewsBinding {

    public FragmentTyphoonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Only forwards its component and root to NoViewsBinding; it declares no views or state.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHalfOfMonthLayoutBinding extends NoViewsBinding {

    public FragmentHalfOfMonthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

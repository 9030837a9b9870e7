/*
 * Binding for the WzMine fragment; it adds nothing beyond passing component and root upward.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentWzMineBinding extends NoViewsBinding {

    public FragmentWzMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

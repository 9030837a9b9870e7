/*
 * Binds the recommend-choose fragment by passing its component and root to NoViewsBinding,
 * declaring no view fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentRecommendChooseBinding extends NoViewsBinding {

    public FragmentRecommendChooseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

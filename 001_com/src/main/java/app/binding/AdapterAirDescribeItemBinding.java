/*
 * Defines only a constructor, which supplies NoViewsBinding with the same component and root it
 * receives.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAirDescribeItemBinding extends NoViewsBinding {

    public AdapterAirDescribeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

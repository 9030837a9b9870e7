/*
 * Exists as a distinct binding type whose constructor just calls NoViewsBinding with the component
 * and root.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAddCityPreviewItemBinding extends NoViewsBinding {

    public AdapterAddCityPreviewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

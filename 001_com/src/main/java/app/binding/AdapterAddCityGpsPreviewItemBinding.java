/*
 * Relays the data-binding component and root view to NoViewsBinding, and declares no other
 * members.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAddCityGpsPreviewItemBinding extends NoViewsBinding {

    public AdapterAddCityGpsPreviewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

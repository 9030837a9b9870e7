/*
 * Forwards component and root to NoViewsBinding and adds no fields or behavior.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterQualitySuggestBinding extends NoViewsBinding {

    public AdapterQualitySuggestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

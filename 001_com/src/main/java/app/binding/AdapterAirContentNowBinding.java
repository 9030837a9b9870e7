/*
 * Passes the component and root view given at construction directly to NoViewsBinding and declares
 * nothing else.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdapterAirContentNowBinding extends NoViewsBinding {

    public AdapterAirContentNowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

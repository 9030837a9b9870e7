/*
 * Declares no view fields of its own and forwards the component and root.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogProgressBinding extends NoViewsBinding {

    public DialogProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

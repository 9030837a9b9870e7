/*
 * Declares no view fields of its own and forwards the component and root.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogGetGemBinding extends NoViewsBinding {

    public DialogGetGemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Red-envelope item binding: no view fields, and construction is a single NoViewsBinding call.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemRedEnvelopeBinding extends NoViewsBinding {

    public ItemRedEnvelopeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

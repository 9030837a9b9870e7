/*
 * Binding for the multi-picture floating news item; all construction is left to NoViewsBinding,
 * with no view fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemFloatingNewsExpansionMultiPicLayoutBinding extends NoViewsBinding {

    public ItemFloatingNewsExpansionMultiPicLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * Constructor-only binding; component and root go unchanged to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogAnswerErrorBinding extends NoViewsBinding {

    public DialogAnswerErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

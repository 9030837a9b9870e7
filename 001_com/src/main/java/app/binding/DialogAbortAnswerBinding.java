/*
 * Binding with only a constructor, which forwards its component and root to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogAbortAnswerBinding extends NoViewsBinding {

    public DialogAbortAnswerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

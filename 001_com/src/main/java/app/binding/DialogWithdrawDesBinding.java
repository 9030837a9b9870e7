/*
 * Passes the binding component and root view straight to NoViewsBinding and adds nothing else.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogWithdrawDesBinding extends NoViewsBinding {

    public DialogWithdrawDesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

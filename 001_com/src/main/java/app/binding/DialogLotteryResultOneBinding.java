/*
 * Declares no view fields of its own; its constructor forwards the component and root.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLotteryResultOneBinding extends NoViewsBinding {

    public DialogLotteryResultOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

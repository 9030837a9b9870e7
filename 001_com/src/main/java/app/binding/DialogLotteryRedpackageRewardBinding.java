/*
 * Declares no view fields of its own; its constructor forwards the binding component and root.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogLotteryRedpackageRewardBinding extends NoViewsBinding {

    public DialogLotteryRedpackageRewardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

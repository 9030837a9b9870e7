package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogBatteryWithdrawTipsBinding extends NoViewsBinding {

    public DialogBatteryWithdrawTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

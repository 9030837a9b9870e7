package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogBatteryWithdrawBinding extends NoViewsBinding {

    public DialogBatteryWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

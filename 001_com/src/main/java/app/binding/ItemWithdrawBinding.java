package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemWithdrawBinding extends NoViewsBinding {

    public ItemWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

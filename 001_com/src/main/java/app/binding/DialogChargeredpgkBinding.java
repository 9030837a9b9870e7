package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogChargeredpgkBinding extends NoViewsBinding {

    public DialogChargeredpgkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

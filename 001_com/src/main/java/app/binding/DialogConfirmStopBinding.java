package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogConfirmStopBinding extends NoViewsBinding {

    public DialogConfirmStopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

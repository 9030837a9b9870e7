package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogNewUserRedPackCloseBinding extends NoViewsBinding {

    public DialogNewUserRedPackCloseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogNewUserRedPackOpenBinding extends NoViewsBinding {

    public DialogNewUserRedPackOpenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

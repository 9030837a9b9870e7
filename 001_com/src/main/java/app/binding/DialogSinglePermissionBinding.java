package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogSinglePermissionBinding extends NoViewsBinding {

    public DialogSinglePermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

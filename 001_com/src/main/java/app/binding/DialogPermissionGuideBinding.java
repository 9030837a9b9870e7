package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogPermissionGuideBinding extends NoViewsBinding {

    public DialogPermissionGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

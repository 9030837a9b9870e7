package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogBackBinding extends NoViewsBinding {

    public DialogBackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

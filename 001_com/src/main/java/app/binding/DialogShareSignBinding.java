package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogShareSignBinding extends NoViewsBinding {

    public DialogShareSignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogTwoButtonBinding extends NoViewsBinding {

    public DialogTwoButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

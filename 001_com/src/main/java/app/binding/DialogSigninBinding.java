package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogSigninBinding extends NoViewsBinding {

    public DialogSigninBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

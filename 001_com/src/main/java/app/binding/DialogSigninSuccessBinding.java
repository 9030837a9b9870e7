package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogSigninSuccessBinding extends NoViewsBinding {

    public DialogSigninSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

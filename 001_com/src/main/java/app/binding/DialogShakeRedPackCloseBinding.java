package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogShakeRedPackCloseBinding extends NoViewsBinding {

    public DialogShakeRedPackCloseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

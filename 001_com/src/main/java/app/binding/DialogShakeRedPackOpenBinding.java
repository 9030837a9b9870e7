package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogShakeRedPackOpenBinding extends NoViewsBinding {

    public DialogShakeRedPackOpenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

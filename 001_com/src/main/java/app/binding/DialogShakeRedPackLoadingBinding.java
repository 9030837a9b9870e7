package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogShakeRedPackLoadingBinding extends NoViewsBinding {

    public DialogShakeRedPackLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogRewardErrorBinding extends NoViewsBinding {

    public DialogRewardErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

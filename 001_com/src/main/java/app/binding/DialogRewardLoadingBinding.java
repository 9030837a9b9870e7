package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogRewardLoadingBinding extends NoViewsBinding {

    public DialogRewardLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogAnswerRewardBinding extends NoViewsBinding {

    public DialogAnswerRewardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

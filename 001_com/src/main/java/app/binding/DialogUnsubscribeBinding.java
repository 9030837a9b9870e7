package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogUnsubscribeBinding extends NoViewsBinding {

    public DialogUnsubscribeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogPolicyGuideAgreeBinding extends NoViewsBinding {

    public DialogPolicyGuideAgreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

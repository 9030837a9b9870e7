package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NoViewsBinding;

public class DialogCancelPrivacyBinding extends NoViewsBinding {

    public DialogCancelPrivacyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogOpenGpsBinding extends NoViewsBinding {

    public DialogOpenGpsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

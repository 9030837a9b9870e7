package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The loading dialog's layout; no caller reads its views.
 */
public abstract class ProgressBindingBase extends NoViewsBinding {
    protected ProgressBindingBase(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

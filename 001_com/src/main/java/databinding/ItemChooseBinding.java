package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.NoViewsBinding;

/**
 * A row of the choose lists: one text view, the root, in slot 0.
 */
public abstract class ItemChooseBinding extends NoViewsBinding {
    public final TextView textView;

    protected ItemChooseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.textView = (TextView) bindings[0];
    }
}

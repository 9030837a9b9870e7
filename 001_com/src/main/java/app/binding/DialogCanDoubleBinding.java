/*
 * A field-free binding whose constructor only calls NoViewsBinding's.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogCanDoubleBinding extends NoViewsBinding {

    public DialogCanDoubleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

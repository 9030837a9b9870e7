/*
 * Adds nothing to ProgressBindingBase; the constructor only passes component and root along.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AppDialogProgressBinding extends ProgressBindingBase {

    public AppDialogProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

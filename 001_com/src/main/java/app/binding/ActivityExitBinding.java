/*
 * Adds nothing of its own: the constructor passes the component and root straight to
 * ImageTextItemBindingBase.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityExitBinding extends ImageTextItemBindingBase {

    public ActivityExitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

/*
 * No fields or methods beyond a constructor that forwards to NoViewsBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogAddCityBinding extends NoViewsBinding {

    public DialogAddCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

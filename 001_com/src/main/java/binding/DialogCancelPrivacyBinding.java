/*
 * Reuses ThreeTextItemBinding for this dialog layout, handing the binding component and root to
 * its constructor unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ThreeTextItemBinding;

public class DialogCancelPrivacyBinding extends ThreeTextItemBinding {

    public DialogCancelPrivacyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

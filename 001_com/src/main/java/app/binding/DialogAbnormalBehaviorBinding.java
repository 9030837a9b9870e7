/*
 * Passes component and root to NoViewsBinding and declares nothing else.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogAbnormalBehaviorBinding extends NoViewsBinding {

    public DialogAbnormalBehaviorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

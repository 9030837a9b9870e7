/*
 * Full-hours view binding with no fields; construction is passed to NoViewsBinding unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FullHoursViewBinding extends NoViewsBinding {

    public FullHoursViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

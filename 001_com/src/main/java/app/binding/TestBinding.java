/*
 * Root-only binding with no fields; it behaves exactly as NoViewsBinding does.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TestBinding extends NoViewsBinding {

    public TestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

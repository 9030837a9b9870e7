/*
 * Names a binding for its layout and forwards the component and root to NoViewsBinding's
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWzFeedBackBinding extends NoViewsBinding {

    public ActivityWzFeedBackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

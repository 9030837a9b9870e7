/*
 * Abstract base for bindings whose one named view is a root FrameLayout: ViewDataBinding receives
 * component, root and observed-field count, and then the frame is kept in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root frame, assigned once.
 */
public abstract class FrameBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    public FrameBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}

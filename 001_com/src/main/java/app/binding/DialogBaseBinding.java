/*
 * Abstract holder for a dialog frame's single container view, which a subclass such as
 * CDialogBaseBinding passes in after mapping it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * BaseDialog's frame: container holds the view each dialog creates.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned after the base constructor returns, so it is unset while that constructor runs.
        this.container = container;
    }

}

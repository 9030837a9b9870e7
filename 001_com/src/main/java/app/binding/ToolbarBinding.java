package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An included toolbar; callers only read its back button.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }

}

/*
 * Holds an included toolbar's back button and location text as final fields set once by a concrete
 * subclass; callers wire the button and update the text.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An included toolbar; callers read its back button and its location text.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView locationText;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , TextView locationText
    ) {
        // Fields are assigned after the superclass constructor, back button first and then
        // location text.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.locationText = locationText;
    }

}

/*
 * Base binding for a legend row: the swatch is a plain View and the label a TextView, both kept in
 * final fields once ViewDataBinding is set up.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A legend row: a colour swatch and its label.
 */
public abstract class ItemAirMapDesBinding extends ViewDataBinding {

    @NonNull
    public final View colorView;
    @NonNull
    public final TextView label;

    public ItemAirMapDesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View colorView
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorView = colorView;
        this.label = label;
    }
}

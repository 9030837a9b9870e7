/*
 * Abstract holder for the three views of a suggestion item, filled in once by a subclass's call to
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An air suggestion: icon, name and description.
 */
public abstract class AirSuggestionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDesc;

    public AirSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvName
        , TextView tvDesc
    ) {
        // The base keeps component, root and observable-field count; the three views are then
        // stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }
}

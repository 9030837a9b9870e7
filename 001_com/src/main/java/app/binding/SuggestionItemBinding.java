/*
 * Holds one life-index cell's icon, value text and name text as final fields, set once by a
 * concrete subclass such as ItemWeatherLifeIndexLayoutBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One life-index cell: icon, brief and name.
 */
public abstract class SuggestionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final TextView tvName;

    public SuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvValue
        , TextView tvName
    ) {
        // Arguments come in icon, value, name order, which ItemWeatherLifeIndexLayoutBinding fills
        // from slots 1, 2 and 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
        this.tvName = tvName;
    }
}

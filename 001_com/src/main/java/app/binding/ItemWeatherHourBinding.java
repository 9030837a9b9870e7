/*
 * Holds the four views of one hour cell (time, icon, temperature and description) as final fields
 * that a concrete subclass passes in once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One hour of the details page's 24-hour strip.
 */
public abstract class ItemWeatherHourBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView tempText;
    @NonNull
    public final TextView descText;

    public ItemWeatherHourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView timeText
        , ImageView icon
        , TextView tempText
        , TextView descText
    ) {
        // The views are stored only after the superclass constructor has run; nothing here checks
        // them, so @NonNull is only a lint hint.
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.icon = icon;
        this.tempText = tempText;
        this.descText = descText;
    }
}

/*
 * Base binding for one day of a day strip, holding the weekday and date texts and the weather
 * icon; the three views arrive already cast from a subclass and are stored after the
 * ViewDataBinding setup.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One day of the details page's day strip.
 */
public abstract class ItemDayWeatherBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final ImageView ivWeather;

    public ItemDayWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDay
        , TextView tvDate
        , ImageView ivWeather
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.tvDate = tvDate;
        this.ivWeather = ivWeather;
    }
}

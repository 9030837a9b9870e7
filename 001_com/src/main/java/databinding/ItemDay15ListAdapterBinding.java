/*
 * Keeps the five views of one 15-day row in final fields set once by the constructor, for code
 * that fills a row for each day.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the 15-day list.
 */
public abstract class ItemDay15ListAdapterBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final ImageView ivWeather;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final TextView tvTemperature;

    /**
     * After the first three arguments, the views come in field order: week, date, icon, weather
     * text, temperature.
     */
    public ItemDay15ListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvWeek
        , TextView tvDate
        , ImageView ivWeather
        , TextView tvWeather
        , TextView tvTemperature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWeek = tvWeek;
        this.tvDate = tvDate;
        this.ivWeather = ivWeather;
        this.tvWeather = tvWeather;
        this.tvTemperature = tvTemperature;
    }
}

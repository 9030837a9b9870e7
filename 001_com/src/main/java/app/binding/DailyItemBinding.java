/*
 * Abstract holder for one day row's eleven views, set once from constructor arguments that a
 * concrete binding supplies after finding them. It holds no variables or expressions, only view
 * references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import app.weather.view.TemperatureBarView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One day of the 15-day card's list tab: day, date, temperatures and bar, day and night weather, detail and air.
 */
public abstract class DailyItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMaxTemperature;
    @NonNull
    public final TextView tvMinTemperature;
    /**
     * The only field that is neither a TextView nor an ImageView.
     */
    @NonNull
    public final TemperatureBarView temperatureBar;
    @NonNull
    public final TextView tvDayWeather;
    @NonNull
    public final TextView tvNightWeather;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final ImageView ivDayWeather;
    @NonNull
    public final ImageView ivNightWeather;
    @NonNull
    public final TextView tvAqi;

    /**
     * Ten of the eleven parameters are TextViews or ImageViews, so arguments in the wrong order
     * still compile and only show up as text or images in the wrong place.
     */
    public DailyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDay
        , TextView tvDate
        , TextView tvMaxTemperature
        , TextView tvMinTemperature
        , TemperatureBarView temperatureBar
        , TextView tvDayWeather
        , TextView tvNightWeather
        , TextView tvDetail
        , ImageView ivDayWeather
        , ImageView ivNightWeather
        , TextView tvAqi
    ) {
        // The base records the component, root and observable-field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.tvDate = tvDate;
        this.tvMaxTemperature = tvMaxTemperature;
        this.tvMinTemperature = tvMinTemperature;
        this.temperatureBar = temperatureBar;
        this.tvDayWeather = tvDayWeather;
        this.tvNightWeather = tvNightWeather;
        this.tvDetail = tvDetail;
        this.ivDayWeather = ivDayWeather;
        this.ivNightWeather = ivNightWeather;
        this.tvAqi = tvAqi;
    }
}

/*
 * Abstract binding for a single hourly cell whose constructor stores the time text, weather icon
 * and temperature text views a concrete subclass has already located.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One hour of the 24-hour strip.
 */
public abstract class ForecastItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ImageView ivWeather;
    @NonNull
    public final TextView tvTemperature;

    /**
     * The views are assigned by parameter position after ViewDataBinding's constructor runs; none
     * is checked against null.
     */
    public ForecastItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTime
        , ImageView ivWeather
        , TextView tvTemperature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.ivWeather = ivWeather;
        this.tvTemperature = tvTemperature;
    }
}

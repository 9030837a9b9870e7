/*
 * Base binding for one day column of the 15-day trend: nine views, supplied by a subclass, each
 * stored in a final field. The constructor passes component, root and observed-field count to
 * ViewDataBinding before any field is assigned, since Java requires the super call first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import app.weather.view.TempChartView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One day of the 15-day card's trend tab: week, date, weather, wind, humidity, day and night icons, its slice of the temperature curves and air.
 */
public abstract class ItemWeatherDayBinding extends ViewDataBinding {

    @NonNull
    public final TextView weekText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView dayIcon;
    @NonNull
    public final TextView weatherText;
    @NonNull
    public final TempChartView tempChart;
    @NonNull
    public final ImageView nightIcon;
    @NonNull
    public final TextView windText;
    @NonNull
    public final TextView humidText;
    @NonNull
    public final TextView airText;

    /**
     * Parameter order matches the slot order ItemWeatherDayStateTrendNormalBinding casts,
     * week_text first and air_text ninth; reordering here means reordering that call too.
     */
    public ItemWeatherDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView weekText
        , TextView dateText
        , ImageView dayIcon
        , TextView weatherText
        , TempChartView tempChart
        , ImageView nightIcon
        , TextView windText
        , TextView humidText
        , TextView airText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weekText = weekText;
        this.dateText = dateText;
        this.dayIcon = dayIcon;
        this.weatherText = weatherText;
        this.tempChart = tempChart;
        this.nightIcon = nightIcon;
        this.windText = windText;
        this.humidText = humidText;
        this.airText = airText;
    }
}

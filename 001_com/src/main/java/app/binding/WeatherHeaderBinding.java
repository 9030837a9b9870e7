/*
 * Holds the header's temperature text, weather icon and weather text as final fields that a
 * concrete subclass supplies once at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The current-weather header: temperature, weather text and icon.
 */
public abstract class WeatherHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView temperature;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView weatherText;

    public WeatherHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView temperature
        , ImageView weatherIcon
        , TextView weatherText
    ) {
        // Nothing is checked: the three views are stored as passed, so @NonNull holds only if the
        // caller found each one.
        super(_bindingComponent, _root, _localFieldCount);
        this.temperature = temperature;
        this.weatherIcon = weatherIcon;
        this.weatherText = weatherText;
    }
}

/*
 * Keeps the folded floating weather views in final fields set by the constructor. A concrete
 * subclass passes them in after the standard ViewDataBinding arguments.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The folded floating weather: temperature, weather icon and small icon, and the content that folds away.
 */
public abstract class FloatingWeatherPackUpBinding extends ViewDataBinding {

    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final ImageView weatherIcon;
    /**
     * There are two icon views, weatherIcon and smallWeatherIcon, so code that shows the weather
     * must set each of them.
     */
    @NonNull
    public final ImageView smallWeatherIcon;
    /**
     * packUpContentLayout is a LinearLayout, so changing its visibility hides or shows all of its
     * children together.
     */
    @NonNull
    public final LinearLayout packUpContentLayout;

    public FloatingWeatherPackUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView temperatureText
        , ImageView weatherIcon
        , ImageView smallWeatherIcon
        , LinearLayout packUpContentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.temperatureText = temperatureText;
        this.weatherIcon = weatherIcon;
        this.smallWeatherIcon = smallWeatherIcon;
        this.packUpContentLayout = packUpContentLayout;
    }
}

package app.weather.view;

import android.widget.LinearLayout;

public class WeatherLinearLayout extends LinearLayout {

    /**
     * Protected, so only subclasses or classes in this package can construct it.
     */
    protected WeatherLinearLayout() {
        super(null);
    }
}

/*
 * A LinearLayout whose protected constructor limits creation to subclasses and its package.
 */
package app.weather.view;

import android.content.Context;
import android.widget.LinearLayout;

public class WeatherLinearLayout extends LinearLayout {

    protected WeatherLinearLayout(Context context) {
        super(context);
    }
}

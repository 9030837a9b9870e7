/*
 * View binding for the item_hour_weather layout, without data binding. The private constructor
 * looks up each child by id with findViewById and stores it in a final field. The static inflate
 * and bind methods are the only ways to create one. inflate builds the row, can add it to a
 * parent, and then hands the root to bind, which runs the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velraria.server.ctsweather.R;

/**
 * One hour of the hourly weather list: time, temperature, wind, feels-like, icon, air and the foldable life suggestions (item_hour_weather, without data binding).
 */
public final class ItemHourWeatherBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final TextView hourTime;
    @NonNull
    public final TextView temperature;
    @NonNull
    public final TextView windSpeed;
    @NonNull
    public final TextView windDirection;
    @NonNull
    public final TextView precipitationProb;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final ImageView expandBtn;
    /**
     * suggestionsRecycler holds the foldable suggestion cells. No adapter or layout manager is set
     * on it here.
     */
    @NonNull
    public final RecyclerView suggestionsRecycler;
    @NonNull
    public final TextView weatherAirTv;
    @NonNull
    public final TextView weatherAirHint;
    /**
     * weatherAirIndicator is typed as a plain View, so any view type in the layout fits it.
     */
    @NonNull
    public final View weatherAirIndicator;

    private ItemHourWeatherBinding(View rootView) {
        this.rootView = rootView;
        // findViewById searches the whole tree under the root and returns null for an id the
        // layout lacks. So each field is only non-null if the layout has that id.
        hourTime = rootView.findViewById(R.id.hour_time);
        temperature = rootView.findViewById(R.id.temperature);
        windSpeed = rootView.findViewById(R.id.wind_speed);
        windDirection = rootView.findViewById(R.id.wind_direction);
        precipitationProb = rootView.findViewById(R.id.precipitation_prob);
        weatherIcon = rootView.findViewById(R.id.weather_icon);
        expandBtn = rootView.findViewById(R.id.expand_btn);
        suggestionsRecycler = rootView.findViewById(R.id.suggestions_recycler);
        weatherAirTv = rootView.findViewById(R.id.weather_air_tv);
        weatherAirHint = rootView.findViewById(R.id.weather_air_hint);
        weatherAirIndicator = rootView.findViewById(R.id.weather_air_indicator);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHourWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHourWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the row itself, not the parent, so
        // bind gets the right root. parent still supplies the layout params.
        View root = inflater.inflate(R.layout.item_hour_weather, parent, false);
        if (attachToParent) {
            // This is reached only when attachToParent is true, in which case a null parent throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each call creates a new binding and repeats all eleven lookups, so a holder that keeps the
     * result avoids doing them again.
     */
    @NonNull
    public static ItemHourWeatherBinding bind(@NonNull View rootView) {
        return new ItemHourWeatherBinding(rootView);
    }
}

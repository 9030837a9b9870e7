/*
 * Renders one row per daily forecast in days, all through one data-bound layout. onBindViewHolder
 * passes the entry at each position to DailyViewHolder.bind, which fills the texts, the
 * temperature bar, both icons and the air-quality badge. When realTime is set, every row's icons
 * come from a lookup that also takes sunrise, sunset and the observation time; rows already on
 * screen keep their icons until they are bound again. Row taps go to onDayClickListener, which is
 * read at tap time, so a listener set after binding still gets clicks.
 */
package app.weather.adapter;

import com.velraria.server.ctsweather.R;
import app.binding.DailyItemBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.server.ctsweather.util.CalendarTextUtils;
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.function.Function;

import kotlin.Unit;

import nano.Weather.LMWeatherDayEntity;
import nano.Weather.LMWeatherRealTimeEntity;

public class DailyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Nullable
    public Function<LMWeatherDayEntity, Unit> onDayClickListener = null;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Backing list for both getItemCount and onBindViewHolder, so the list only redraws after a
     * notify call.
     */
    public final ArrayList<LMWeatherDayEntity> days = new ArrayList<>();
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CANADA);
    /**
     * When null, icons depend on the weather code alone; otherwise this entity's sunrise, sunset
     * and data time also go into the lookup.
     */
    public LMWeatherRealTimeEntity realTime = null;


    public DailyAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder returns a DailyViewHolder for every view type, so this check passes
        // for every holder it creates.
        if (holder instanceof DailyViewHolder) {
            DailyViewHolder dailyViewHolder = (DailyViewHolder) holder;
            dailyViewHolder.bind(days.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DailyAdapter.DailyViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_weather_list_about_day_normal, parent, false));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public class DailyViewHolder extends RecyclerView.ViewHolder {
        public final DailyItemBinding binding;

        public DailyViewHolder(DailyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The listener is looked up on each tap, so while it is null taps do nothing.
         */
        private void onDayClicked(LMWeatherDayEntity day, View view) {
            if (onDayClickListener != null) onDayClickListener.apply(day);
        }

        @SuppressLint("SetTextI18n")
        public void bind(LMWeatherDayEntity lmWeatherDayEntity) {
            // Prefixing "" turns a null week into "null", so it compares false instead of
            // throwing.
            if (("" + lmWeatherDayEntity.week).equals("今天")) {
                // Only rows whose week label is the literal today label get the highlight
                // drawable.
                binding.getRoot().setBackgroundResource(R.drawable.weather_today_item_bg);
            } else {
                // Resource 0 removes the background. The reset is needed because a recycled holder
                // would otherwise keep an earlier row's highlight.
                binding.getRoot().setBackgroundResource(0);
            }
            // A new listener is set on each bind so the lambda holds this row's current entity,
            // not the one from the view's earlier use.
            binding.getRoot().setOnClickListener(view -> this.onDayClicked(lmWeatherDayEntity, view));
            binding.tvDay.setText(lmWeatherDayEntity.week);
            binding.tvDate.setText(CalendarTextUtils.getDateText(lmWeatherDayEntity.date));
            // The (int) cast truncates toward zero instead of rounding: 23.7 shows as "23°" and
            // -2.5 as "-2°".
            binding.tvMaxTemperature.setText((int) lmWeatherDayEntity.maxTemperature + "°");
            binding.tvMinTemperature.setText((int) lmWeatherDayEntity.minTemperature + "°");
            // The bar takes the maximum first and the minimum second, both truncated the same way
            // as the labels.
            binding.temperatureBar.setTemperatureRange((int) lmWeatherDayEntity.maxTemperature, (int) lmWeatherDayEntity.minTemperature);
            binding.tvDayWeather.setText(lmWeatherDayEntity.dayWeather);
            binding.tvNightWeather.setText(lmWeatherDayEntity.nightWeather);
            binding.tvDetail.setText(lmWeatherDayEntity.detail);
            // One branch sets both icons, so the day icon and the night icon always come from the
            // same kind of lookup.
            if (realTime == null) {
                binding.ivDayWeather.setImageResource(WeatherSuggestionHelper.INSTANCE.getWeatherIconRes(lmWeatherDayEntity.codeDay));
                binding.ivNightWeather.setImageResource(WeatherSuggestionHelper.INSTANCE.getWeatherIconRes(lmWeatherDayEntity.codeNight));
            } else {
                // The same realTime sunrise, sunset and data time are passed for both the day code
                // and the night code.
                binding.ivDayWeather.setImageResource(WeatherSuggestionHelper.INSTANCE.getWeatherRes(lmWeatherDayEntity.codeDay, realTime.sunrise, realTime.sunset, realTime.dataTime).getIconResId());
                binding.ivNightWeather.setImageResource(WeatherSuggestionHelper.INSTANCE.getWeatherRes(lmWeatherDayEntity.codeNight, realTime.sunrise, realTime.sunset, realTime.dataTime).getIconResId());
            }
            // Maps the day's aqi value to a level that carries a category text and a shape
            // drawable, or to null.
            WeatherSuggestionHelper.Aqi aqiLevel = WeatherSuggestionHelper.getAqiLevel(lmWeatherDayEntity.aqi);
            // When no level is returned, tvAqi's text and background are cleared.
            if (aqiLevel != null) {
                binding.tvAqi.setText(aqiLevel.getCategory());
                binding.tvAqi.setBackgroundResource(aqiLevel.getShapeResId());
            } else {
                binding.tvAqi.setText("");
                binding.tvAqi.setBackgroundResource(0);
            }
        }
    }

    /**
     * Has the same effect as assigning onDayClickListener directly; passing null turns row taps
     * off.
     */
    public void setDayClickListener(Function<LMWeatherDayEntity, Unit> onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }
}

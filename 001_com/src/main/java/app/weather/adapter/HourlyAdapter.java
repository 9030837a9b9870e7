/*
 * Shows hourly forecasts in a RecyclerView, one row per entry in hours. setHours replaces the list
 * and the highlight index together, then redraws every row through notifyDataSetChanged. Each row
 * shows a formatted hour, the temperature and an icon. Its time label is marked selected when
 * CalendarTextUtils.getHourLabel returns the literal "现在" label for that hour.
 */
package app.weather.adapter;

import com.velraria.server.ctsweather.R;
import app.binding.ForecastItemBindingBase;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.server.ctsweather.util.CalendarTextUtils;
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper;

import java.util.ArrayList;
import java.util.List;

import nano.Weather.LMWeatherHourEntity;

public class HourlyAdapter extends RecyclerView.Adapter<HourlyAdapter.HourViewHolder> {
    public final LayoutInflater inflater;
    public final ArrayList<LMWeatherHourEntity> hours = new ArrayList<>();
    /**
     * Set only through setHours; bind decides the selected state from the hour label, not from
     * this index.
     */
    public int highlightIndex;

    public HourlyAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull HourViewHolder holder, int position) {
        // A position past the end of the list is skipped, and the holder keeps its earlier
        // content.
        if (position >= hours.size()) return;
        holder.bind(hours.get(position));
    }

    @NonNull
    @Override
    public HourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ForecastItemBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_twenty_four_hour_weather_layout, parent, false);
        return new HourViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return hours.size();
    }

    public void setHours(List<LMWeatherHourEntity> data, int highlightIndex) {
        this.highlightIndex = highlightIndex;
        hours.clear();
        // Entries are copied into the adapter's own list, so adding to or removing from data later
        // has no effect until setHours runs again.
        hours.addAll(data);
        notifyDataSetChanged();
    }

    public class HourViewHolder extends RecyclerView.ViewHolder {
        public final ForecastItemBindingBase binding;

        public HourViewHolder(ForecastItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LMWeatherHourEntity lmWeatherHourEntity) {
            binding.tvTime.setText(CalendarTextUtils.getHourText(lmWeatherHourEntity.dataTime));
            // The temperature is joined to the degree sign unchanged, with no int cast as the
            // daily rows use.
            binding.tvTemperature.setText(lmWeatherHourEntity.temperature + "°");
            binding.ivWeather.setImageResource(WeatherSuggestionHelper.INSTANCE.getWeatherIconRes(lmWeatherHourEntity.code));
            if (TextUtils.equals("现在", CalendarTextUtils.getHourLabel(lmWeatherHourEntity.dataTime))) {
                binding.tvTime.setSelected(true);
            } else {
                // Clearing the flag matters because a recycled holder may still be selected from
                // the row it showed before.
                binding.tvTime.setSelected(false);
            }
        }
    }
}

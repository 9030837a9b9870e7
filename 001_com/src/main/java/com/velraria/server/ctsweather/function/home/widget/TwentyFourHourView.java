package com.velraria.server.ctsweather.function.home.widget;

import app.binding.TwentyFourHourBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velraria.server.ctsweather.R;

import java.util.ArrayList;

import app.weather.adapter.HourlyAdapter;

import nano.Weather;

/**
 * Horizontal 24-hour list with one suggestion line below it.
 */
public class TwentyFourHourView extends FrameLayout {

    public final TwentyFourHourBinding binding;
    public HourlyAdapter adapter = null;

    public TwentyFourHourView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_twenty_four_hour_layout, this, true);
    }

    /**
     * hours must not be null. The adapter exists only between onFinishInflate and detach, so
     * calling this outside that window throws.
     */
    public void bindHourly(Weather.LMWeatherHourEntity[] hours, Weather.LMLiveSuggestionEntity[] dress) {
        ArrayList<Weather.LMWeatherHourEntity> hourlies = new ArrayList<>(hours.length);
        // The maximum starts at 0, so when every hour is below zero the adapter gets 0. For
        // example, -5 and -2 give 0.
        int hightTempe = 0;
        for (Weather.LMWeatherHourEntity hour : hours) {
            hourlies.add(hour);
            if (hightTempe < hour.temperature) {
                hightTempe = hour.temperature;
            }
        }

        adapter.setHours(hourlies, hightTempe);
        if (dress != null && dress.length > 0) {
            for (Weather.LMLiveSuggestionEntity dr : dress) {
                // Only the first suggestion of type "yd" is shown. If none matches, the previous
                // text stays.
                if ("yd".equals(dr.type)) {
                    binding.suggestionText.setText(dr.detail);
                    break;
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // onFinishInflate runs only once after inflation, so after a detach the adapter stays null
        // even if the view is attached again.
        adapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        adapter = new HourlyAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    public void stopScrolling() {
        binding.recyclerView.stopNestedScroll();
    }
}

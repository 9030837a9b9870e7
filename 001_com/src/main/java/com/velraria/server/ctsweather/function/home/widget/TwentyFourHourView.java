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
     * hours must not be null. The adapter is null before onFinishInflate and between a detach and
     * the next attach, so calling this in those windows throws.
     */
    public void bindHourly(Weather.LMWeatherHourEntity[] hours, Weather.LMLiveSuggestionEntity[] dress) {
        ArrayList<Weather.LMWeatherHourEntity> hourlies = new ArrayList<>(hours.length);
        // The maximum starts at the first hour, or 0 when there are no hours.
        int hightTempe = hours.length > 0 ? hours[0].temperature : 0;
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

        // onFinishInflate runs only once after inflation, so onAttachedToWindow takes the list's
        // adapter back when the view is attached again.
        adapter = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter == null) {
            adapter = (HourlyAdapter) binding.recyclerView.getAdapter();
        }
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

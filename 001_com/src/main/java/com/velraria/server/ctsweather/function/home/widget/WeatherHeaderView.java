/*
 * Inflates the weather header layout and fills its temperature, condition text and icon from a
 * real-time weather entry.
 */
package com.velraria.server.ctsweather.function.home.widget;

import app.binding.WeatherHeaderBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.function.weather.WeatherIconMapper;

import nano.Weather;

public class WeatherHeaderView extends FrameLayout {
    public final WeatherHeaderBinding binding;

    public Weather.LMWeatherRealTimeEntity realTimeWeather;
    public WeatherHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_weather_header_layout, this, true);
    }

    /**
     * 更新天气数据
     */
    public void bindWeather(Weather.LMWeatherRealTimeEntity weatherData, String cityName) {
        this.realTimeWeather = weatherData;
        // A null entry still replaces the stored field but leaves the views showing their previous
        // values.
        if (realTimeWeather != null) {
            // The int cast drops the fraction, so a temperature of 23.7 is shown as 23°.
            binding.temperature.setText((int)realTimeWeather.temperature + "°");
            binding.weatherText.setText(realTimeWeather.text);
            binding.weatherIcon.setImageResource(WeatherIconMapper.INSTANCE.getIconRes(realTimeWeather.code));
        }
    }
}

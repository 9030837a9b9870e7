/*
 * Binds one air-quality entry per row, showing its formatted time, AQI number and level label, and
 * feeds an AirLineView the row's AQI plus its neighbours' values so that consecutive rows join
 * into one line chart. The caller must set maxValue and minValue before rows bind, because every
 * row's view scales against them.
 */
package com.velraria.server.ctsweather.function.air.content;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velraria.server.ctsweather.R;
import com.velraria.server.ctsweather.function.air.widget.AirLineView;
import com.velraria.server.ctsweather.util.DateFormatter;
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper;

import nano.Weather;

public class DayTimeAirAdapter extends BaseQuickAdapter<Weather.LMAirQualityEntity, BaseViewHolder> {

    /**
     * Top and bottom of the shared vertical scale, both -1 until the caller sets them.
     */
    public int maxValue = -1;
    public int minValue = -1;

    public DayTimeAirAdapter() {
        super(R.layout.item_air_detail_week);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Weather.LMAirQualityEntity item) {
        baseViewHolder.setText(R.id.item_air_detail_week_time, DateFormatter.formatDate(item.dataTime));
        baseViewHolder.setText(R.id.item_air_detail_week_value, item.aqi + "");
        WeatherSuggestionHelper.Aqi aqiLevel = WeatherSuggestionHelper.getAqiLevel(item.aqi);
        AirLineView airLineView = baseViewHolder.getView(R.id.item_air_detail_week_line);
        // The position in the data list is used to look up the AQI of the previous and next
        // entries.
        int index = getItemPosition(item);
        // The first row has no predecessor, so its left half-line is hidden; in the same way the
        // last row hides its right one.
        if (index == 0) {
            airLineView.setDrawLeftLine(false);
        } else {
            airLineView.setDrawLeftLine(true);
            airLineView.setLastValue(getData().get(index - 1).aqi);
        }
        airLineView.setMaxValue(maxValue);
        airLineView.setMinValue(minValue);
        airLineView.setCurrentValue(getData().get(index).aqi);
        if (index == getData().size() - 1) {
            airLineView.setDrawRightLine(false);
        } else {
            airLineView.setDrawRightLine(true);
            airLineView.setNextValue(getData().get(index + 1).aqi);
        }
        if (aqiLevel != null) {
            TextView textView = baseViewHolder.getView(R.id.item_air_detail_week_des);
            textView.setText(aqiLevel.getCategory());
            textView.setBackgroundResource(aqiLevel.getShapeResId());
        } else {
            // With no level found, the text and background are cleared so that a recycled row does
            // not keep the label of an earlier entry.
            baseViewHolder.setText(R.id.item_air_detail_week_des, "");
            baseViewHolder.setBackgroundResource(R.id.item_air_detail_week_des, 0);
        }
    }
}

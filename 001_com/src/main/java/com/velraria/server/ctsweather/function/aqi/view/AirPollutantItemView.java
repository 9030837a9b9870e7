/*
 * A pollutant row that inflates its own layout into itself. It sets an optional index title from
 * the AirPollutantItemView XML attribute once, and setTitle later writes the data text view.
 */
package com.velraria.server.ctsweather.function.aqi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velraria.server.ctsweather.R;

/**
 * 污染物自定义view布局
 */
public class AirPollutantItemView extends LinearLayout {
    public final TextView titleView;

    public AirPollutantItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_air_pollutant_item, this, true);
        // Holds the tv_air_data text view, which is what setTitle writes; the indexTitle view is
        // touched only in the constructor.
        titleView = findViewById(R.id.tv_air_data);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AirPollutantItemView);
        // Index 0 is the first attribute of the styleable; a missing or empty value leaves the
        // layout's own text.
        String indexTitle = typedArray.getString(0);
        if (!TextUtils.isEmpty(indexTitle)) {
            TextView titleView = findViewById(R.id.indexTitle);
            titleView.setText(indexTitle);
        }
        // recycle must follow the last read from the TypedArray.
        typedArray.recycle();
    }

    public void setTitle(String title) {
        if (this.titleView != null) {
            this.titleView.setText(title);
        }
    }
}

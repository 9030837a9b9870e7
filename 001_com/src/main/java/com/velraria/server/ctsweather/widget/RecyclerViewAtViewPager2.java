/*
 * Adds nothing to RecyclerView; its single constructor takes layout attributes, so instances come
 * from inflated XML.
 */
package com.velraria.server.ctsweather.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list placed inside a ViewPager2 page.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

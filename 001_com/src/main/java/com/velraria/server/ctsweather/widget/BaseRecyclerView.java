/*
 * A RecyclerView with no behaviour of its own; its only constructor passes the XML context and
 * attributes up.
 */
package com.velraria.server.ctsweather.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerView extends RecyclerView {

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

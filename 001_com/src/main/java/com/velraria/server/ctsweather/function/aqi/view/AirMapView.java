/*
 * Shows a map that can sit inside a scrolling parent. It enables the location layer in following
 * mode and clips itself to 8 dp rounded corners. It also tells its parent not to intercept touches
 * while a gesture is in progress, so drags move the map. The parent is captured on attach and
 * dropped on detach, so the touch handling acts only while the view is attached to a ViewGroup.
 */
package com.velraria.server.ctsweather.function.aqi.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.map.MyLocationConfiguration;

public class AirMapView extends BaseMapView {

    /**
     * 8 dp converted to pixels with the display density, for example 16 px at a density of 2.
     */
    public float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getContext().getResources().getDisplayMetrics());

    public AirMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMapReady() {
        //开启地图的定位图层
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING,
                false,
                null
        );
        getMMap().getMap().setMyLocationEnabled(true);
        getMMap().getMap().setMyLocationConfiguration(config);
    }

    //动态使用父布局去判断AirMapview到底是拦截事件还是放行事件
    public ViewGroup parentGroup;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            parentGroup = (ViewGroup) parent;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        parentGroup = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (parentGroup != null) {
            // For every action except ACTION_UP the parent is asked not to intercept, so a drag is
            // not taken as a parent scroll; on ACTION_UP the request is lifted for the next
            // gesture. Returning false leaves events to flow to the map child.
            parentGroup.requestDisallowInterceptTouchEvent(ev.getAction() != MotionEvent.ACTION_UP);
        }
        return false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The outline is rebuilt on each size change so the rounded rectangle matches the new
        // width and height.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (outline != null) {
                    outline.setRoundRect(0, 0, w, h, cornerRadius);
                }
            }
        });
        setClipToOutline(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes any touch that reaches this frame unhandled, so it does not fall through to the
        // parent.
        return true;
    }
}

/*
 * A ViewPager whose onInterceptTouchEvent always returns false, so it never takes a touch stream
 * away from its child views. Touches therefore go to the page contents rather than starting a
 * swipe.
 */
package com.velraria.server.ctsweather.function.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 不可以滑动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //不去调用父类的方法，那么就不会进行拦截
        return false;
    }
}

/*
 * A FrameLayout with no added behaviour, only the constructor used for XML inflation.
 */
package com.veltero.common.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around a reward button.
 */
public class SweepBtnLayout extends FrameLayout {

    public SweepBtnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

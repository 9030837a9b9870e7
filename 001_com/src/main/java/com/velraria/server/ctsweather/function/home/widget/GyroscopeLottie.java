package com.velraria.server.ctsweather.function.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The weather tab's background animation. GyroscopeTracker adds the device's tilt to angleX and
 * angleY and hands the scaled tilt to update, which shifts the animation for a parallax effect.
 */
public class GyroscopeLottie extends LottieAnimationView {
    /** Largest shift, in dp, at full tilt; the sun moves half as far. */
    private static final float MAX_SHIFT_DP = 24f;

    public double angleX;
    public double angleY;
    private int isSun;

    public GyroscopeLottie(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsSun(int isSun) {
        this.isSun = isSun;
    }

    /** Starts the new animation level: the tilt is reset and tracking follows this view. */
    public void w() {
        angleX = 0;
        angleY = 0;
        update(0, 0);
        GyroscopeTracker.getInstance().updateLottieState(this);
    }

    /** x and y are in [-1, 1]. */
    public void update(double x, double y) {
        float shift = MAX_SHIFT_DP * getResources().getDisplayMetrics().density * (isSun == 1 ? 0.5f : 1f);
        setTranslationX((float) (x * shift));
        setTranslationY((float) (y * shift));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GyroscopeTracker.getInstance().updateLottieState(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GyroscopeTracker.getInstance().removeLottie(this);
    }
}

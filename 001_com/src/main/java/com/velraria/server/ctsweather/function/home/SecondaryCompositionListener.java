/*
 * Puts a parsed icon animation into the weather icon view and plays it in a loop; a null result
 * leaves the view unchanged.
 */
package com.velraria.server.ctsweather.function.home;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public class SecondaryCompositionListener implements LottieListener<LottieComposition> {
    public final AnimationLoader loader;

    public SecondaryCompositionListener(AnimationLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(LottieComposition composition) {
        if (composition != null) {
            // Stopping and rewinding first makes the new icon start from its first frame.
            loader.fragment.getHomeBinding().weatherIconView.cancelAnimation();
            loader.fragment.getHomeBinding().weatherIconView.setProgress(0f);
            loader.fragment.getHomeBinding().weatherIconView.setComposition(composition);
            loader.fragment.getHomeBinding().weatherIconView.loop(true);
            loader.fragment.getHomeBinding().weatherIconView.playAnimation();
        }
    }
}

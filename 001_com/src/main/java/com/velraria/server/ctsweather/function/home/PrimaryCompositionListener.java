/*
 * Applies a parsed background animation to the home animation view. When a page-change snapshot is
 * available, it first starts a crossfade from that snapshot. The fragment state reached through
 * the loader is changed on the way.
 */
package com.velraria.server.ctsweather.function.home;

import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public class PrimaryCompositionListener implements LottieListener<LottieComposition> {
    public final AnimationLoader loader;

    public PrimaryCompositionListener(AnimationLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(LottieComposition composition) {
        // A null result changes nothing.
        if (composition != null) {
            if (loader.fragment.nextBitmap != null && !loader.fragment.nextBitmap.isRecycled()) {
                // The overlay takes the new snapshot before the older one is recycled, so the view
                // never draws a recycled bitmap.
                loader.fragment.getHomeBinding().transitionImage.setImageBitmap(loader.fragment.nextBitmap);
                if (loader.fragment.currentBitmap != null && !loader.fragment.currentBitmap.isRecycled()) {
                    loader.fragment.currentBitmap.recycle();
                }
                loader.fragment.currentBitmap = null;
                loader.fragment.getHomeBinding().transitionImage.setVisibility(View.VISIBLE);
                loader.fragment.crossfadeBackground();
            }

            loader.fragment.setBackgroundRes(loader.weatherRes.getBottomResId());
            loader.fragment.updateStatusBar(loader.weatherRes.getBottomResId());
            // From here on, page changes take snapshots and applyWeatherAnimation skips the static
            // first frame.
            loader.fragment.showFirstFrame = false;
            // The view is stopped and rewound before taking the new composition, so playback loops
            // from the start.
            loader.fragment.getHomeBinding().weatherAnimView.cancelAnimation();
            loader.fragment.getHomeBinding().weatherAnimView.setProgress(0f);
            loader.fragment.getHomeBinding().weatherAnimView.setComposition(composition);
            loader.fragment.getHomeBinding().weatherAnimView.loop(true);
            loader.fragment.getHomeBinding().weatherAnimView.setIsSun(1);
            loader.fragment.getHomeBinding().weatherAnimView.w();
            loader.fragment.getHomeBinding().weatherAnimView.playAnimation();
        }

    }
}

package com.velraria.server.ctsweather.function.home;

import n.d;
import n.h;

/**
 * Installs a loaded icon composition on weatherIconView from progress 0. A null result leaves the
 * icon as it was.
 */
public class SecondaryCompositionListener implements h<d> {
    public final AnimationLoader loader;

    public SecondaryCompositionListener(AnimationLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(d composition) {
        if (composition != null) {
            loader.fragment.getHomeBinding().weatherIconView.g();
            loader.fragment.getHomeBinding().weatherIconView.setProgress(0f);
            loader.fragment.getHomeBinding().weatherIconView.setComposition(composition);
            loader.fragment.getHomeBinding().weatherIconView.p(true);
            loader.fragment.getHomeBinding().weatherIconView.r();
        }
    }
}

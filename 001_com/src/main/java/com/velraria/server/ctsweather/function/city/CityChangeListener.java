package com.velraria.server.ctsweather.function.city;

/**
 * The host of the city list: told to act on its drawer, or that the chosen city changed and its
 * weather must be shown.
 */
public interface CityChangeListener {

    void onDrawerAction(int action);

    void refreshData();
}

/*
 * Callback that receives the OperationResult of a car selection.
 */
package app.weather.callback;

import com.velraria.server.ctsweather.function.home.car.OperationResult;

import kotlin.Metadata;

@Metadata
public interface OnCarSelectedListener {
    void onCarSelected(OperationResult result);
}

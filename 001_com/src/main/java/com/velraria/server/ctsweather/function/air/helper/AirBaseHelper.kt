/*
 * Base for lifecycle-observing air helpers; onDestroy nulls the binding and view model, so
 * subclasses must null-check both before each use.
 */
package com.velraria.server.ctsweather.function.air.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.binding.AirBinding
import com.velraria.server.ctsweather.function.air.AirViewModel

abstract class AirBaseHelper(
    protected var binding: AirBinding?,
    protected var viewModel: AirViewModel?
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding = null
        viewModel = null
    }
}

package com.velraria.server.ctsweather.widget

import analytics.EventTracker
import androidx.recyclerview.widget.RecyclerView

/**
 * Tracks event once each time the user starts dragging the list, with its location.
 */
class EventTrackingListener(private val event: String, private val location: String) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            EventTracker.track(event, "location", location)
        }
    }
}

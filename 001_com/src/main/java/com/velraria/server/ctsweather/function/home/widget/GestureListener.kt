package com.velraria.server.ctsweather.function.home.widget

import android.view.GestureDetector

/**
 * The 15-day card list's gesture detector listener: it consumes no event, so the list keeps its
 * own scrolling and row clicks.
 */
class GestureListener : GestureDetector.SimpleOnGestureListener()

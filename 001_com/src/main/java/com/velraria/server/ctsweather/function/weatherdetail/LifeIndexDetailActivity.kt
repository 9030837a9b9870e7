/*
 * Shows the life-index fragment inside the shared single-container layout.
 */
package com.velraria.server.ctsweather.function.weatherdetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velraria.server.ctsweather.R

/**
 * Hosts the life-index list of the current place.
 */
class LifeIndexDetailActivity : AppCompatActivity(R.layout.activity_fragment_container) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so it is added only on
        // a fresh start.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fragment_container, LifeIndexDetailFragment()).commit()
    }
}

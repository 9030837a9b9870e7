/*
 * Wraps one city database entry as a home page title, always visible and named after the entry,
 * and carries it across a Parcel so it can travel inside HomeTitleLocationBean.
 */
package com.velraria.server.ctsweather.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The title of a saved (or located) city: its district entry from the city database.
 */
data class CityProvider(val city: WeatherCityBean) : HomeTitleProvider {
    override fun isTitleVisible(): Boolean = true

    override fun name(): String = city.name

    override fun describeContents(): Int = 0

    /**
     * Fields go out in WeatherCityBean's constructor order (areaCode, name, lon, lat, code), and
     * createFromParcel reads them back in that same order; changing one side without the other
     * swaps values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city.areaCode)
        dest.writeString(city.name)
        dest.writeDouble(city.lon)
        dest.writeDouble(city.lat)
        dest.writeString(city.code)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CityProvider> {
            // readString is nullable in Kotlin, so each string read falls back to an empty string
            // to fit the non-null constructor.
            override fun createFromParcel(source: Parcel) = CityProvider(
                WeatherCityBean(
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readDouble(),
                    source.readDouble(),
                    source.readString() ?: ""
                )
            )

            override fun newArray(size: Int) = arrayOfNulls<CityProvider>(size)
        }
    }
}

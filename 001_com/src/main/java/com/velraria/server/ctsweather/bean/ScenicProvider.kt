/*
 * Wraps a saved scenic spot as a home page title, always visible and named after the spot, and
 * carries it across a Parcel so it can travel inside HomeTitleLocationBean.
 */
package com.velraria.server.ctsweather.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The title of a saved scenic spot.
 */
data class ScenicProvider(val scenic: WeatherScenicBean) : HomeTitleProvider {
    override fun isTitleVisible(): Boolean = true

    override fun name(): String = scenic.name

    override fun describeContents(): Int = 0

    /**
     * Writes in WeatherScenicBean's constructor order (areaCode, idCode, name, lat, lon), latitude
     * before longitude, the reverse of CityProvider. createFromParcel reads in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(scenic.areaCode)
        dest.writeString(scenic.idCode)
        dest.writeString(scenic.name)
        dest.writeDouble(scenic.lat)
        dest.writeDouble(scenic.lon)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScenicProvider> {
            // Null strings fall back to empty ones to fit the non-null constructor.
            override fun createFromParcel(source: Parcel) = ScenicProvider(
                WeatherScenicBean(
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readDouble(),
                    source.readDouble()
                )
            )

            override fun newArray(size: Int) = arrayOfNulls<ScenicProvider>(size)
        }
    }
}

package com.velraria.server.ctsweather.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One place of the home pages: a saved city, a saved scenic spot or the located city. provider
 * gives its title; the place names and coordinates go into the weather requests. locationId is
 * the weather area code (a scenic spot's idCode).
 */
data class HomeTitleLocationBean(
    val provider: HomeTitleProvider,
    val isLocated: Boolean,
    val longitude: Double,
    val latitude: Double,
    val province: String,
    val city: String,
    val district: String,
    val locationId: String,
    val address: String
) : Parcelable {

    /** A saved city, not the located one. */
    fun isCity(): Boolean = !isLocated && provider is CityProvider

    fun isScenic(): Boolean = provider is ScenicProvider

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(provider, flags)
        dest.writeInt(if (isLocated) 1 else 0)
        dest.writeDouble(longitude)
        dest.writeDouble(latitude)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(district)
        dest.writeString(locationId)
        dest.writeString(address)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeTitleLocationBean> {
            override fun createFromParcel(source: Parcel) = HomeTitleLocationBean(
                source.readParcelable(HomeTitleProvider::class.java.classLoader)!!,
                source.readInt() == 1,
                source.readDouble(),
                source.readDouble(),
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: ""
            )

            override fun newArray(size: Int) = arrayOfNulls<HomeTitleLocationBean>(size)
        }
    }
}

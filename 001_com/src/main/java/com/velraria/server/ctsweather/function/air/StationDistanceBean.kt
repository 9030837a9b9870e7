package com.velraria.server.ctsweather.function.air

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.nano.MessageNano
import nano.Weather.LMAirAqiStationEntity

/**
 * A monitoring station with its distance in km from the page's place; parcelled for the map
 * screen, the station as its wire bytes.
 */
data class StationDistanceBean(val distance: Double, val station: LMAirAqiStationEntity) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(distance)
        dest.writeByteArray(MessageNano.toByteArray(station))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StationDistanceBean> {
            override fun createFromParcel(source: Parcel) = StationDistanceBean(
                source.readDouble(),
                MessageNano.mergeFrom(LMAirAqiStationEntity(), source.createByteArray()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<StationDistanceBean>(size)
        }
    }
}

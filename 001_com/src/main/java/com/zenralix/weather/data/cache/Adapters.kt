/*
 * Turns nano protobuf messages into text and back so they can be stored as strings. toJson writes
 * a message's wire bytes as Base64, and fromJson decodes that Base64 and merges it into a fresh
 * instance from the create factory. The four subclasses only fix the message type by passing its
 * constructor.
 */
package com.zenralix.weather.data.cache

import android.util.Base64
import com.google.protobuf.nano.MessageNano
import nano.Weather.DetailWeatherInfoResponse
import nano.Weather.IndexWeatherInfoResponse
import nano.Weather.LMHotCitiesScenicResponseEntity
import nano.Weather.LMWeatherAlertResponse

/** A protobuf message as the Base64 of its wire bytes. */
open class MessageAdapter<T : MessageNano>(private val create: () -> T) {
    /**
     * NO_WRAP leaves out line breaks, so the text stays on one line.
     */
    fun toJson(value: T): String = Base64.encodeToString(MessageNano.toByteArray(value), Base64.NO_WRAP)

    /**
     * Each call fills a new message from create, so decoded results share no state. Malformed
     * Base64 or bytes make decode or mergeFrom throw.
     */
    fun fromJson(text: String): T = create().also { MessageNano.mergeFrom(it, Base64.decode(text, Base64.NO_WRAP)) }
}

class IndexWeatherAdapter : MessageAdapter<IndexWeatherInfoResponse>(::IndexWeatherInfoResponse)

class DetailWeatherAdapter : MessageAdapter<DetailWeatherInfoResponse>(::DetailWeatherInfoResponse)

class HotCitiesScenicAdapter : MessageAdapter<LMHotCitiesScenicResponseEntity>(::LMHotCitiesScenicResponseEntity)

class WeatherAlertAdapter : MessageAdapter<LMWeatherAlertResponse>(::LMWeatherAlertResponse)

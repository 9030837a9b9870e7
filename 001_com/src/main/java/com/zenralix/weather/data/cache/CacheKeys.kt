/*
 * Builds a cache key by joining every location and paging argument with "|" after a prefix.
 */
package com.zenralix.weather.data.cache

object CacheKeys {
    /**
     * Nulls become the text "null". For example, prefix "w", lon 1.0, lat 2.0 and the rest null or
     * 0 gives "w1.0|2.0|null|null|0|0|null|null|null".
     */
    fun buildKey(
        lon: Double,
        lat: Double,
        areaCode: String? = null,
        idCode: String? = null,
        days: Int = 0,
        hours: Int = 0,
        prefix: String,
        province: String?,
        city: String?,
        district: String?
    ): String = listOf(lon, lat, areaCode, idCode, days, hours, province, city, district).joinToString("|", prefix)
}

/*
 * Supplies weather, alert, hot-city, traffic and typhoon data by calling a remote API. For four
 * endpoints it also keeps responses in JSON caches keyed by location and request parameters. Each
 * cached endpoint follows one path: it builds a key with its own prefix and returns the cached
 * entry if that entry passes a content check. Otherwise it fetches, validates, stores and returns
 * the response. Each of those endpoints has its own mutex, held across the network call, so calls
 * to one endpoint run one at a time while different endpoints run in parallel. The remaining
 * functions call an endpoint and pick out one field, so they share its cache entries; failures are
 * printed and become null.
 */
package com.zenralix.weather.data

import com.zenralix.weather.api.LMWeatherOwnApi
import com.zenralix.weather.data.cache.CacheKeys
import com.zenralix.weather.data.cache.DetailWeatherAdapter
import com.zenralix.weather.data.cache.HotCitiesScenicAdapter
import com.zenralix.weather.data.cache.IndexWeatherAdapter
import com.zenralix.weather.data.cache.JsonCache
import com.zenralix.weather.data.cache.WeatherAlertAdapter
import com.zenralix.weather.data.ext.WeatherOverview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import nano.Weather
import nano.Weather.DetailWeatherInfoResponse
import nano.Weather.IndexWeatherInfoResponse
import nano.Weather.LMHotCitiesScenicResponseEntity
import nano.Weather.LMWeatherAlertResponse
import nano.Weather.TrafficRestrictionResponse
import nano.Weather.TyphoonsInfoResponse

/**
 * 默认天气数据仓库实现
 *
 * 作为单例存在
 *
 */
object DefWeatherRepo : WeatherDataSource {
    private val weatherApi: LMWeatherOwnApi = LMWeatherOwnApi()
    private val indexCache: JsonCache<IndexWeatherInfoResponse> = JsonCache(IndexWeatherAdapter())
    private val detailCache: JsonCache<DetailWeatherInfoResponse> = JsonCache(DetailWeatherAdapter())
    private val hotCityCache: JsonCache<LMHotCitiesScenicResponseEntity> = JsonCache(HotCitiesScenicAdapter())
    private val alertCache: JsonCache<LMWeatherAlertResponse> = JsonCache(WeatherAlertAdapter())
    /**
     * There is one mutex per cached endpoint, held from the cache read to the cache write. A
     * second caller for the same key waits, then finds the entry the first caller stored instead
     * of fetching again. Traffic and typhoon calls are not cached and take no lock.
     */
    private val indexMutex = Mutex()
    private val detailMutex = Mutex()
    private val hotCityMutex = Mutex()
    private val alarmMutex = Mutex()

    /**
     * Returns the index response for the location, served from cache when the cached copy has
     * real-time data. The API receives lat before lon, with nulls replaced by empty strings, while
     * the key is built from the raw nullable values.
     */
    override suspend fun indexWeatherInfo(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        days: Int,
        hours: Int,
        province: String?,
        city: String?,
        district: String?
    ): IndexWeatherInfoResponse? = withContext(Dispatchers.IO) {
        // The lock is also held during the blocking execute(), so a slow network call delays every
        // other index request, including requests for other keys.
        indexMutex.withLock {
            try {
                val key = CacheKeys.buildKey(
                    lon,
                    lat,
                    areaCode,
                    idCode,
                    days,
                    hours,
                    "index_",
                    province,
                    city,
                    district
                )
                val cached = indexCache.get(key)
                // 缓存中缺少实时天气时重新请求
                if (cached != null && cached.realTime != null) {
                    return@withLock cached
                }
                // When execute() returns null, the ?. skips the block and the method returns null
                // without caching.
                weatherApi.getIndexWeather(
                    lat,
                    lon,
                    areaCode.orEmpty(),
                    idCode.orEmpty(),
                    days,
                    hours,
                    province.orEmpty(),
                    city.orEmpty(),
                    district.orEmpty()
                ).execute()?.also { response ->
                    // 只在成功且包含实时天气时写入缓存
                    if (response.realTime == null) return@withLock null
                    // This line is reached only when realTime is present, and the stored object is
                    // also the value returned to the caller.
                    indexCache.put(key, response)
                }
            } catch (t: Throwable) {
                // Any throwable from key building, cache access or the request is printed and
                // mapped to null. Callers therefore cannot tell a network failure from an invalid
                // response.
                t.printStackTrace()
                null
            }
        }
    }

    /**
     * Follows the same flow as indexWeatherInfo with its own lock, its own cache and the detail_
     * prefix; here a response counts as valid when dayWeathers is non-empty.
     */
    override suspend fun detailWeatherInfo(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        days: Int,
        hours: Int,
        province: String?,
        city: String?,
        district: String?
    ): DetailWeatherInfoResponse? = withContext(Dispatchers.IO) {
        detailMutex.withLock {
            try {
                val key = CacheKeys.buildKey(
                    lon,
                    lat,
                    areaCode,
                    idCode,
                    days,
                    hours,
                    "detail_",
                    province,
                    city,
                    district
                )
                val cached = detailCache.get(key)
                // A cached entry with a null or empty dayWeathers counts as a miss and is fetched
                // again.
                if (cached != null && !cached.dayWeathers.isNullOrEmpty()) {
                    return@withLock cached
                }
                weatherApi.getDetailWeather(
                    lat, lon, areaCode.orEmpty(), idCode.orEmpty(), days, hours, province.orEmpty(), city.orEmpty(), district.orEmpty()
                ).execute()?.also { response ->
                    if (response.dayWeathers.isNullOrEmpty()) return@withLock null
                    // Only responses with at least one day entry are stored, so an empty reply is
                    // fetched again on the next call rather than served from cache.
                    detailCache.put(key, response)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }
    }

    /**
     * The key is built from the coordinates alone: areaCode and idCode are omitted and the region
     * names are fixed as empty strings. Any two calls with the same lon and lat therefore share
     * one entry.
     */
    override suspend fun hotCityAndScenic(
        lon: Double,
        lat: Double
    ): LMHotCitiesScenicResponseEntity? = withContext(Dispatchers.IO) {
        hotCityMutex.withLock {
            try {
                val key = CacheKeys.buildKey(
                    lon, lat,
                    prefix = "city_",
                    province = "",
                    city = "",
                    district = ""
                )
                val cached = hotCityCache.get(key)
                // This is true only when hotCities is non-null and non-empty. hotScenics is not
                // checked, so an entry with cities but no scenics is still served.
                val hasCities = (cached?.hotCities?.isNotEmpty() == true)
                if (cached != null && hasCities) {
                    return@withLock cached
                }
                weatherApi.getHotCitiesScenic(lat, lon).execute()?.also { response ->
                    if (response.hotCities.isNullOrEmpty()) return@withLock null
                    hotCityCache.put(key, response)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }
    }

    /**
     * Unlike the other cached endpoints, an alert entry is returned as soon as it exists, and a
     * fetched response is stored with no content check.
     */
    override suspend fun weatherAlarm(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        province: String?,
        city: String?,
        district: String?
    ): LMWeatherAlertResponse? = withContext(Dispatchers.IO) {
        alarmMutex.withLock {
            try {
                val key = CacheKeys.buildKey(
                    lon,
                    lat,
                    areaCode,
                    idCode,
                    prefix = "alarm_",
                    province = province,
                    city = city,
                    district = district
                )
                val cached = alertCache.get(key)
                if (cached != null) {
                    return@withLock cached
                }
                weatherApi.getWeatherAlerts(lat, lon, areaCode.orEmpty(), idCode.orEmpty(), province.orEmpty(), city.orEmpty(), district.orEmpty())
                    .execute()?.also { response ->
                        alertCache.put(key, response)
                    }
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }
    }

    /**
     * Always goes to the network, with no cache and no lock, and sends null inputs as empty
     * strings.
     */
    override suspend fun trafficRestrict(
        areaCode: String?,
        province: String?,
        city: String?
    ): TrafficRestrictionResponse? = withContext(Dispatchers.IO) {
        try {
            weatherApi.getTrafficRestrictions(areaCode.orEmpty(), province.orEmpty(), city.orEmpty()).execute()
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    /**
     * Returns the response only when it has at least one typhoon and the first typhoon has tracks;
     * the tracks of later typhoons are not checked. Nothing here is cached or locked.
     */
    suspend fun currentTyphoon(): TyphoonsInfoResponse? = withContext(Dispatchers.IO) {
        try {
            val response = weatherApi.getCurrentTyphoon().execute()

            if (response == null) {
                null
            } else if (response.typhoons.isNullOrEmpty() || response.typhoons[0].tracks.isNullOrEmpty())
                null
            else
                response
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    /**
     * Passes the fixed coordinates 60.0, 60.0 and leaves areaCode, idCode, days and hours at
     * whatever defaults the interface declares. Only the region names vary, so there is one cache
     * entry per region.
     */
    suspend fun realtimeCalendar(
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(60.0, 60.0, province = province, city = city, district = district)?.calendar

    /**
     * Returns null when the index response or its realTime is missing; otherwise the real-time
     * fields and up to three suggestions become one overview.
     */
    suspend fun screenLockWeather(
        lon: Double,
        lat: Double,
        province: String?,
        city: String?,
        district: String?
    ): WeatherOverview? {
        val response = indexWeatherInfo(lon, lat, province = province, city = city, district = district)
            ?: return null
        val realTime = response.realTime ?: return null
        // 生活指数提取为可空，缺失时不阻断总览展示
        var gmJsonEntity: Weather.LMLiveSuggestionEntity? = null
        var fsJsonEntity: Weather.LMLiveSuggestionEntity? = null
        var coJsonEntity: Weather.LMLiveSuggestionEntity? = null
        // Until all three types gm, fs and co are found, a later entry of the same type overwrites
        // an earlier one, and once all three are set, later entries are ignored. For example, [gm
        // A, gm B, fs C, co D, gm E] gives gm B, fs C and co D.
        response.daySuggestions?.let { suggestions ->
            if (suggestions.isNotEmpty()) {
                suggestions.forEach {
                    if (gmJsonEntity == null || fsJsonEntity == null || coJsonEntity == null) {
                        when (it.type) {
                            "gm" -> gmJsonEntity = it
                            "fs" -> fsJsonEntity = it
                            "co" -> coJsonEntity = it
                            else -> {

                            }
                        }
                    }
                }
            }
        }
        // The arguments are positional, so their order must match the WeatherOverview constructor.
        return WeatherOverview(
            realTime.text,
            realTime.code,
            realTime.temperature,
            realTime.highTemperature,
            realTime.lowTemperature,
            realTime.aqi,
            realTime.aqiLevel,
            realTime.date,
            realTime.weekName,
            gmJsonEntity,
            fsJsonEntity,
            coJsonEntity,
            realTime.sunrise,
            realTime.sunset
        )
    }

    //<editor-fold desc="index 聚合">
    suspend fun realTimeWeather(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(lon, lat, areaCode, idCode, province = province, city = city, district = district)?.realTime

    /**
     * Only hours is overridden and days keeps its default. Because hours is part of the cache key,
     * each forecastHours value gets its own index entry.
     */
    suspend fun hourisWeathers(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        forecastHours: Int,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(
        lon, lat, areaCode, idCode, hours = forecastHours, province = province, city = city, district = district
    )?.hourlyWeathers

    /**
     * forecastDays fills the days parameter by position, directly after idCode.
     */
    suspend fun dailyWeathers(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        forecastDays: Int,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(
        lon, lat, areaCode, idCode, forecastDays, province = province, city = city, district = district
    )?.dailyWeathers

    /**
     * For the same arguments this reads the same cache entry as realTimeWeather and
     * daySuggestions, so one fetch serves all of them.
     */
    suspend fun realtimeAqi(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(lon, lat, areaCode, idCode, province = province, city = city, district = district)?.realtimeAqi

    suspend fun hourisAqis(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        forecastHours: Int,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(
        lon, lat, areaCode, idCode, hours = forecastHours, province = province, city = city, district = district
    )?.hourlyAqis

    suspend fun daysAqis(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        forecastDays: Int,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(
        lon, lat, areaCode, idCode, forecastDays, province = province, city = city, district = district
    )?.daysAqis

    /**
     * The caller's location plays no part here: the coordinates are zero, and the areaCode and
     * region names are fixed. Only forecastDays changes the cache key.
     */
    suspend fun dailyCalendars(forecastDays: Int) =
        indexWeatherInfo(
            0.0, 0.0, "101010100", days = forecastDays, province = "北京市", city = "北京市", district = "东城区"
        )?.dailyCalendars

    suspend fun daySuggestions(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        province: String?,
        city: String?,
        district: String?
    ) = indexWeatherInfo(lon, lat, areaCode, idCode, province = province, city = city, district = district)?.daySuggestions
    //</editor-fold>

    //<editor-fold desc="detail 聚合">
    suspend fun detailWeatherList(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        forecastDays: Int,
        forecastHours: Int,
        province: String?,
        city: String?,
        district: String?
    ) = detailWeatherInfo(lon, lat, areaCode, idCode, forecastDays, forecastHours, province, city, district)?.dayWeathers
    //</editor-fold>

    //<editor-fold desc="城市与景区聚合">
    suspend fun hotCities(lon: Double, lat: Double) = hotCityAndScenic(lon, lat)?.hotCities

    /**
     * hotCities and hotScenics read the same entry, so calling both for the same coordinates
     * fetches at most once, provided the first response had hot cities.
     */
    suspend fun hotScenics(lon: Double, lat: Double) = hotCityAndScenic(lon, lat)?.hotScenics
    //</editor-fold>
}

/*
 * Serves weather data for a location by pairing each remote endpoint with its own response cache
 * and mutex. The four interface methods follow one pattern on the IO dispatcher. They build a key
 * with CacheKeys and take that endpoint's lock. A usable cached entry is returned as is; otherwise
 * LMWeatherOwnApi is called, and a usable response is stored and returned, while any exception is
 * printed and turned into null. Most public helpers call indexWeatherInfo, detailWeatherInfo or
 * hotCityAndScenic and pick out one field, so they share those caches and locks; currentTyphoon
 * alone calls the API directly, with neither lock nor cache.
 */
package com.zenralix.weather.data

import com.zenralix.weather.api.LMWeatherOwnApi
import com.zenralix.weather.data.cache.AlertWeatherCodec
import com.zenralix.weather.data.cache.CacheKeys
import com.zenralix.weather.data.cache.DetailWeatherCodec
import com.zenralix.weather.data.cache.HotCitiesCodec
import com.zenralix.weather.data.cache.IndexWeatherCodec
import com.zenralix.weather.data.cache.ResponseCache
import com.zenralix.weather.data.ext.ScreenLockWeather
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import nano.Weather.DayWeather
import nano.Weather.DetailWeatherInfoResponse
import nano.Weather.IndexWeatherInfoResponse
import nano.Weather.LMAirQualityEntity
import nano.Weather.LMAirRealTimeAqiEntity
import nano.Weather.LMHotCitiesScenicResponseEntity
import nano.Weather.LMHotCityEntity
import nano.Weather.LMHotScenicEntity
import nano.Weather.LMLiveCalendarEntity
import nano.Weather.LMLiveSuggestionEntity
import nano.Weather.LMWeatherAlertResponse
import nano.Weather.LMWeatherDayEntity
import nano.Weather.LMWeatherHourEntity
import nano.Weather.LMWeatherRealTimeEntity
import nano.Weather.TyphoonsInfoResponse

/**
 * Being an object, the repository is a single instance, so its caches and mutexes are shared by
 * every caller in the process.
 */
object DefWeatherRepo: WeatherDataRepository {

    /**
     * One API client serves every endpoint below.
     */
    private val ownApi = LMWeatherOwnApi()

    /**
     * Each response type has its own cache, built with the codec for that type, so entries from
     * different endpoints are kept in separate caches.
     */
    private val indexCache = ResponseCache(IndexWeatherCodec())
    private val detailCache = ResponseCache(DetailWeatherCodec())
    private val hotCitiesCache = ResponseCache(HotCitiesCodec())
    private val alertCache = ResponseCache(AlertWeatherCodec())

    /**
     * There is one mutex per endpoint: an index call never waits on a detail call, but two calls
     * to the same endpoint run one after the other, even for different locations.
     */
    private val indexMutex: Mutex = Mutex()
    private val detailMutex: Mutex = Mutex()
    private val hotCityMutex: Mutex = Mutex()
    private val alarmMutex: Mutex = Mutex()

    override suspend fun weatherAlarm(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        province: String?,
        city: String?,
        district: String?
    ): LMWeatherAlertResponse? = withContext(Dispatchers.IO) {
        // The lock covers the cache read, the request and the cache write, so a caller waiting
        // here can find the entry the previous holder just stored instead of sending the same
        // request again.
        alarmMutex.withLock {
            runCatching {
                // The prefix differs per endpoint ("alarm_", "city_", "index_", "detail_"), and
                // the remaining arguments are the location fields that are also sent to the API.
                val cacheKey = CacheKeys.key(
                    lon,
                    lat,
                    areaCode,
                    idCode,
                    prefix = "alarm_",
                    province = province,
                    city = city,
                    district = district
                )
                // Unlike the other endpoints, any non-null cached alert counts as a hit; its
                // contents are not checked.
                var data: LMWeatherAlertResponse? = alertCache.get(cacheKey)
                if (data == null) {
                    data = ownApi.weatherAlarm(
                        lon,
                        lat,
                        areaCode,
                        idCode,
                        province,
                        city,
                        district
                    ).execute()
                    if (data == null) {
                        // A null response is not cached, so the next call with the same key tries
                        // the request again.
                        return@runCatching null
                    }
                    alertCache.put(cacheKey, data)
                }
                data
            }.getOrElse { ex ->
                ex.printStackTrace()
                // This returns null from withContext; the mutex is still released, because
                // withLock unlocks in a finally block.
                return@withContext null
            }
        }
    }

    override suspend fun hotCityAndScenic(
        lon: Double,
        lat: Double
    ): LMHotCitiesScenicResponseEntity? = withContext(Dispatchers.IO) {
        hotCityMutex.withLock {
            runCatching {
                // The key uses only the coordinates, with empty region names, so two calls with
                // the same lon and lat share one entry.
                val cacheKey =
                    CacheKeys.key(lon, lat, prefix = "city_", province = "", city = "", district = "")
                var data: LMHotCitiesScenicResponseEntity? = hotCitiesCache.get(cacheKey)
                // A cached entry whose hotCities is null or empty counts as a miss. For example, a
                // stored response holding zero hot cities is fetched again on every call.
                if (data == null || data.hotCities.isNullOrEmpty()) {
                    data = ownApi.hotCityAndScenic(
                        lon,
                        lat
                    ).execute()
                    // A response with hot scenics but no hot cities yields null, so hotScenics
                    // also returns null in that case.
                    if (data == null || data.hotCities.isNullOrEmpty()) {
                        return@runCatching null
                    }
                    hotCitiesCache.put(cacheKey, data)
                }
                data
            }.getOrElse { ex ->
                ex.printStackTrace()
                return@withContext null
            }
        }
    }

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
    ):IndexWeatherInfoResponse? = withContext(Dispatchers.IO) {
        indexMutex.withLock {
            runCatching {
                // Days and hours go into the key together with the location fields, and the same
                // values are passed on to the request below.
                val cacheKey = CacheKeys.key(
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
                val cacheData = indexCache.get(cacheKey)
                // Entries without realTime count as a miss, so a cached result always has
                // it.
                if (cacheData?.realTime != null) {
                    cacheData
                } else {
                    ownApi.indexWeatherInfo(
                        lon,
                        lat,
                        areaCode,
                        idCode,
                        days,
                        hours,
                        province,
                        city,
                        district
                    ).execute()?.also { entity ->
                        entity.realTime?.also {
                            // Only responses with realTime are cached. Otherwise null
                            // leaves the lock, so callers never get a response without
                            // realTime.
                            indexCache.put(cacheKey, entity)
                        } ?: return@withLock null
                    }
                }
            }.getOrElse {
                // Any exception, whether from the cache or the request, is printed and ends the
                // call with null.
                it.printStackTrace()
                // Leaving withLock with null makes null the result of withContext as well.
                return@withLock null
            }
        }
    }

    /**
     * 获取详细天气列表[DayWeather]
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
            runCatching {
                // The key has the same shape as the index key; only the "detail_" prefix differs.
                val cacheKey = CacheKeys.key(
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
                val cacheData = detailCache.get(cacheKey)
                // A cached entry with a null or empty dayWeathers counts as a miss.
                if (cacheData?.dayWeathers?.isNotEmpty() == true) {
                    cacheData
                } else {
                    ownApi.detailWeatherInfo(
                        lon,
                        lat,
                        areaCode,
                        idCode,
                        days,
                        hours,
                        province,
                        city,
                        district
                    ).execute()?.also { entity ->
                        entity.dayWeathers?.takeIf { it.isNotEmpty() }?.also {
                            // Only responses with a non-empty dayWeathers are cached and returned;
                            // the others yield null.
                            detailCache.put(cacheKey, entity)
                        } ?: return@withLock null
                    }
                }
            }.getOrElse {
                // Failures end in null here just as in indexWeatherInfo.
                it.printStackTrace()
                return@withLock null
            }
        }
    }

    /**
     * Returns the typhoon info only when the first typhoon has tracks.
     */
    suspend fun currentTyphoon(): TyphoonsInfoResponse? = withContext(Dispatchers.IO) {
        // There is no cache and no lock here, so every call sends a request.
        runCatching {
            // Trace: if typhoons is null or empty, firstOrNull gives null, so tracks is null and
            // isNullOrEmpty is true. The condition is then false and the result is null.
            ownApi.currentTyphoon().execute()
                ?.takeIf { it.typhoons?.firstOrNull()?.tracks.isNullOrEmpty() != true }
        }.getOrElse {
            it.printStackTrace()
            null
        }
    }

    /**
     * hotCities and hotScenics both go through hotCityAndScenic, so after one of them succeeds,
     * the other for the same coordinates can be answered from the shared cache entry.
     */
    suspend fun hotCities(lon: Double, lat: Double): Array<LMHotCityEntity>? =
        hotCityAndScenic(lon, lat)?.hotCities

    suspend fun hotScenics(lon: Double, lat: Double): Array<LMHotScenicEntity>? =
        hotCityAndScenic(lon, lat)?.hotScenics

    /**
     * This returns dayWeathers from detailWeatherInfo, which yields a non-null response only when
     * that array is non-empty.
     */
    suspend fun detailWeatherList(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        days: Int,
        hours: Int,
        province: String?,
        city: String?,
        district: String?
    ): Array<DayWeather>? =
        detailWeatherInfo(lon, lat, areaCode, idCode, days, hours, province, city, district)?.dayWeathers

    /**
     * days and hours are omitted, so the interface defaults apply. The result is non-null whenever
     * the response is, because indexWeatherInfo returns only responses that have realTime.
     */
    suspend fun realTimeWeather(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        province: String?,
        city: String?,
        district: String?
    ): LMWeatherRealTimeEntity? =
        indexWeatherInfo(
            lon,
            lat,
            areaCode,
            idCode,
            province = province,
            city = city,
            district = district
        )?.realTime

    /**
     * days is passed positionally right after idCode, and hours keeps its default.
     */
    suspend fun dailyWeathers(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        days: Int,
        province: String?,
        city: String?,
        district: String?
    ): Array<LMWeatherDayEntity>? =
        indexWeatherInfo(
            lon,
            lat,
            areaCode,
            idCode,
            days,
            province = province,
            city = city,
            district = district
        )?.dailyWeathers

    /**
     * Only hours is given, by name, so days keeps its default; the fetched response is the same
     * full index response, and only hourlyWeathers is taken from it.
     */
    suspend fun hourisWeathers(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        hours: Int,
        province: String?,
        city: String?,
        district: String?
    ): Array<LMWeatherHourEntity>? =
        indexWeatherInfo(
            lon,
            lat,
            areaCode,
            idCode,
            hours = hours,
            province = province,
            city = city,
            district = district
        )?.hourlyWeathers

    /**
     * Calendar data is requested with fixed coordinates.
     */
    suspend fun realtimeCalendar(
        province: String?,
        city: String?,
        district: String?
    ): LMLiveCalendarEntity? =
        indexWeatherInfo(
            60.0,
            60.0,
            province = province,
            city = city,
            district = district
        )?.calendar

    /**
     * Calendar data is requested for a fixed location (Beijing, Dongcheng).
     */
    suspend fun dailyCalendars(days: Int): Array<LMLiveCalendarEntity>? =
        indexWeatherInfo(
            0.0,
            0.0,
            "101010100",
            days = days,
            province = "北京市",
            city = "北京市",
            district = "东城区"
        )?.dailyCalendars

    /**
     * This reads realtimeAqi from the same index response as realTimeWeather; the two calls are
     * made with the same arguments, so one response can serve both.
     */
    suspend fun realtimeAqi(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        province: String?,
        city: String?,
        district: String?
    ): LMAirRealTimeAqiEntity? =
        indexWeatherInfo(
            lon,
            lat,
            areaCode,
            idCode,
            province = province,
            city = city,
            district = district
        )?.realtimeAqi

    /**
     * Hours are set and days keeps its default, the same argument pattern as hourisWeathers, so
     * this takes hourlyAqis from the response that call also reads.
     */
    suspend fun hourisAqis(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        hours: Int,
        province: String?,
        city: String?,
        district: String?
    ): Array<LMAirQualityEntity>? =
        indexWeatherInfo(
            lon,
            lat,
            areaCode,
            idCode,
            hours = hours,
            province = province,
            city = city,
            district = district
        )?.hourlyAqis

    /**
     * Days are set and hours keep their default, the same argument pattern as dailyWeathers.
     */
    suspend fun daysAqis(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        days: Int,
        province: String?,
        city: String?,
        district: String?
    ): Array<LMAirQualityEntity>? =
        indexWeatherInfo(
            lon,
            lat,
            areaCode,
            idCode,
            days,
            province = province,
            city = city,
            district = district
        )?.daysAqis

    /**
     * Suggestions come from the index response fetched with default days and hours;
     * screenLockWeather reads this same field.
     */
    suspend fun daySuggestions(
        lon: Double,
        lat: Double,
        areaCode: String?,
        idCode: String?,
        province: String?,
        city: String?,
        district: String?
    ): Array<LMLiveSuggestionEntity>? =
        indexWeatherInfo(
            lon,
            lat,
            areaCode,
            idCode,
            province = province,
            city = city,
            district = district
        )?.daySuggestions

    suspend fun screenLockWeather(
        lon: Double,
        lat: Double,
        province: String?,
        city: String?,
        district: String?
    ): ScreenLockWeather? {
        // areaCode and idCode are omitted, so the interface defaults are used for both the key and
        // the request.
        val response = indexWeatherInfo(
            lon,
            lat,
            province = province,
            city = city,
            district = district
        ) ?: return null
        // indexWeatherInfo never returns a response without realTime, so this only guards
        // the type.
        val realTime = response.realTime ?: return null
        // Each of the three stays null if the response holds no suggestion of that type.
        var gm: LMLiveSuggestionEntity? = null
        var fs: LMLiveSuggestionEntity? = null
        var co: LMLiveSuggestionEntity? = null
        val suggestions = response.daySuggestions
        if (!suggestions.isNullOrEmpty()) {
            // Keep the "gm", "fs" and "co" suggestions until all three are set
            suggestions.forEach { entity ->
                if (gm == null || fs == null || co == null) {
                    // Until all three are set, a later entry of a type already found replaces the
                    // earlier one. Trace for the types [gm1, co, gm2, fs, gm3]: gm1 sets gm, co
                    // sets co, gm2 replaces gm because fs is still null, fs sets fs, and gm3 is
                    // skipped. gm ends up as gm2.
                    when (entity.type) {
                        "gm" -> gm = entity
                        "fs" -> fs = entity
                        "co" -> co = entity
                    }
                }
            }
        }
        // The arguments are passed by position, so their order must match the ScreenLockWeather
        // constructor.
        return ScreenLockWeather(
            realTime.text,
            realTime.code,
            realTime.temperature,
            realTime.highTemperature,
            realTime.lowTemperature,
            realTime.aqi,
            realTime.aqiLevel,
            realTime.date,
            realTime.weekName,
            gm,
            fs,
            co,
            realTime.sunrise,
            realTime.sunset
        )
    }

}

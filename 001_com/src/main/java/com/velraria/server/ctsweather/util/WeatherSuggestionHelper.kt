/*
 * Maps weather condition codes, air quality index values, UV levels and life-suggestion type codes
 * to display resources, labels and advice text, all held in one singleton. On first access the
 * object fills three lookup tables: the AQI bands, the Live entries (which register themselves by
 * type), and the WeatherRes bundles keyed by weather code, where many codes share one instance.
 * getWeatherRes first rewrites codes 00, 01 and 03 to a day or night variant by comparing the hour
 * of the current time with the day start and day end hours, then looks the result up and falls
 * back to the sunny-day bundle. The list extensions prune LMLiveSuggestionEntity lists in place to
 * one category's codes and sort them by a fixed rank, and the per-entity getters read icon or
 * background ids from the registered Live entries.
 */
package com.velraria.server.ctsweather.util

import android.graphics.Color
import android.util.ArrayMap
import androidx.annotation.DrawableRes
import com.velraria.server.ctsweather.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import nano.Weather.LMLiveSuggestionEntity

object WeatherSuggestionHelper {

    /**
     * Keyed by Live.type and never written directly here: each Live constructor call stores
     * itself, so a second Live with the same type replaces the earlier entry. The getters below
     * read icons and backgrounds from this table.
     */
    private val liveSuggestions = ArrayMap<String, Live>(16)
    /**
     * Keyed by the level strings "1" to "6" that getAqiLevel produces. There is no other key, so a
     * value that maps to no band returns null.
     */
    private val aqiLevels = ArrayMap<String, Aqi>(12)

    /**
     * Keyed by raw weather codes plus the day/night variants 0d, 0n, 1d, 1n, 3d and 3n. Alias keys
     * point to the same WeatherRes instance as their source key rather than to a copy.
     */
    private val weatherResMap = ArrayMap<String, WeatherRes>()

    /**
     * Kotlin runs property initializers and init blocks in source order, so the three maps above
     * must stay declared before this block or the fill calls would see null maps. The formatters
     * and code arrays further down are only read at call time, so their position after this block
     * is harmless.
     */
    init {
        initLiveSuggestions()
        initAqiLevels()
        initWeatherResMap()
    }

    /**
     * 健康
     */
    val healthCodes = arrayOf("gm", "uv", "dy", "ls", "ag", "jt", "ct", "yd")
    /**
     * 生活
     */
    val lifeCodes = arrayOf("xc", "gm", "co", "uv", "yd", "tr", "cl", "ct", "dy", "ls", "ag", "pj")

    /**
     * Sort rank used by filterHealth and filterLife, where a lower number sorts first. It has an
     * entry for every healthCodes type, but types missing from it get a null rank.
     */
    val levelOrder = mapOf(
            "uv" to 1,
            "dy" to 2,
            "ls" to 3,
            "ag" to 4,
            "yd" to 5,
            "jt" to 6,
            "ct" to 7,
            "gm" to 8
    )

    val lifeEventNames = mapOf(
            "xc" to "event_life_washcar_click",
            "gm" to "event_life_cold_click",
            "co" to "event_lifi_comfortable_click",
            "uv" to "event_life_spf_click",
            "dy" to "event_life_fishing_click",
            "tr" to "event_life_travel_click"
    )

    /**
     * 空气质量
     */
    val airCodes = arrayOf("ac", "cl", "yd", "ag")

    /**
     * Sort rank for filterAir, with one entry for each airCodes type, so every type that survives
     * filterAir gets a rank.
     */
    val airOrder = mapOf(
            "ac" to 1,//空调
            "cl" to 2,//晨练
            "yd" to 3,//运动
            "ag" to 4,//过敏
    )

    /**
     * 适合户外出行气象条件
     */
    val outdoorCodes = arrayOf("gm", "fs", "co")

    val healthEventNames = mapOf(
            "yd" to "event_health_exercise_click",
            "cl" to "event_health_moringexercise_click",
            "tr" to "event_health_travel_click",
            "ag" to "event_health_allergy_click",
    )

    /**
     * 内部处理日出日落
     */
    private val dayNightCodes = arrayOf("00", "01", "03")

    /**
     * Parses the full current-time string in toDayNightCode. The fixed locale keeps parsing
     * independent of the device locale, and this formatter is shared object-wide state.
     */
    private val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA)

    /**
     * Parses the hour:minute day start and day end strings. Only the hour of the result is read
     * later, so minutes never affect the day or night decision.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.CANADA)

    /**
     * Each field is a resource id, and 0 means no image is configured for that slot. The getters
     * return the field as it is, so callers can receive 0, for example airFragment for xc or
     * detailWeather for yd.
     */
    data class LiveIcons(
            val airFragment: Int,           //空气详情icon
            val weatherFragment: Int,       //天气详情icon
            val airFragmentLarge: Int = 0,      //空气详情大图icon
            val weatherFragmentLarge: Int = 0,  //天气详情大图icon
            val detailWeather: Int = 0,         //天气详情底部icon
            val lifeIndexDetail: Int = 0,        //生活指数详情icon
            val lifeExpFade: Int = 0
    )

    /**
     * Building an instance is what registers it: the init block writes it into liveSuggestions
     * under type. Because copy() on a data class also runs the primary constructor, a copy with
     * the same type replaces the registered entry too.
     */
    data class Live(
            val type: String,               //类型
            val name: String,               //名称
            val icons: LiveIcons,           //图片
            @DrawableRes val itemBg: Int = 0 //item背景
    ) {

        // Relies on liveSuggestions already being initialized, which holds because the map is
        // declared before the object's init block that calls initLiveSuggestions.
        init {
            liveSuggestions[type] = this
        }
    }

    /**
     * range repeats the band limits for display purposes, but getAqiLevel picks a band with its
     * own when branches and never reads range, so changing a band means editing both places.
     */
    data class Aqi(
        val range: IntRange,
        val level: String,//等级
        val category: String,//类别
        val influence: String,//影响
        val suggest: String,//建议
        val shapeResId: Int,//形状
        val textColor: Int,//色值
        val mapBgResId: Int//气泡背景
    )

    /**
     * layer1 is null for conditions without a moving layer, such as clear, cloudy, fog and haze.
     * animType is a string key, and several codes share one key, for example
     * "key_weather_type_material_rain".
     */
    data class WeatherBg(
            val layer0: Int,      //底部静态背景
            val layer1: Int?,      //动态背景
            val detailBg: Int,
            val animType: String?
    )

    /**
     * bottomResId and tabBarResId are not always the same kind of resource: most entries use a
     * color, but some use a mipmap image (13, 15, 19 for bottomResId; 3n and 07 use a color for
     * tabBarResId). Code that consumes them has to handle both kinds.
     */
    data class WeatherRes(
            val iconResId: Int,
            val bottomResId: Int,
            val tabBarResId: Int,
            val bg: WeatherBg
    )

    /**
     * Fills the six AQI bands. Color.parseColor runs here, so the text colors are resolved once,
     * when the object is first accessed.
     */
    private fun initAqiLevels(){
        /**
         * The key "1" is what getAqiLevel returns for values 0 to 50. Each later key follows the
         * same pattern for the next band.
         */
        aqiLevels["1"] = Aqi(
            IntRange(0, 50),
            "一级",
            "优",
            "空气质量令人满意，基本无空气污染",
            "各类人群可正常活动",
                R.mipmap.ic_aqi_level_one,
                Color.parseColor("#009966"),
                R.mipmap.ic_aqi_bg_one
        )
        aqiLevels["2"] = Aqi(
            IntRange(51, 100),
            "二级",
            "良",
            "可接受，但可能对异常敏感人群有较弱影响",
            "极少数异常敏感人群应减少户外活动",
                R.mipmap.ic_aqi_level_two,
                Color.parseColor("#FFDE33"),
                R.mipmap.ic_aqi_bg_two
        )
        aqiLevels["3"] = Aqi(
            IntRange(101, 150),
            "三级",
            "轻度污染",
            "易感人群症状有轻度加剧，健康人群出现刺激症状",
            "儿童，老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼",
                R.mipmap.ic_aqi_level_three,
                Color.parseColor("#FF9933"),
                R.mipmap.ic_aqi_bg_three
        )
        aqiLevels["4"] = Aqi(
            IntRange(151, 200),
            "四级",
            "中度污染",
            "进一步加剧易感人群症状，可能对健康人群有影响",
            "儿童，老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动",
                R.mipmap.ic_aqi_level_four,
                Color.parseColor("#CC0133"),
                R.mipmap.ic_aqi_bg_four
        )
        aqiLevels["5"] = Aqi(
            IntRange(201, 300),
            "五级",
            "重度污染",
            "心脏肺病症状显著加剧，健康人群普遍出现症状",
            "儿童，老年人和心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动",
                R.mipmap.ic_aqi_level_five,
                Color.parseColor("#660099"),
                R.mipmap.ic_aqi_bg_five
        )
        /**
         * The upper bound is Int.MAX_VALUE so the last band is open-ended, matching the value >=
         * 300 branch in getAqiLevel.
         */
        aqiLevels["6"] = Aqi(
            IntRange(301, Int.MAX_VALUE),
            "六级",
            "严重污染",
            "健康人群有明显强烈症状，提前出现某些疾病",
            "儿童、老年人和病人应当留在室内，避免体力消耗，一般人群应避免户外活动",
                R.mipmap.ic_aqi_level_six,
                Color.parseColor("#7E0122"),
                R.mipmap.ic_aqi_bg_six
        )
    }

    /**
     * Each Live(...) call below is kept only for its side effect of registering itself in
     * liveSuggestions; the returned objects are discarded. Entries that pass no itemBg (fs, jt,
     * ac) get 0 as their background, and yd reuses tr's background. ac also reuses ls's
     * lifeIndexDetail and lifeExpFade images.
     */
    private fun initLiveSuggestions(){
        /**
         * 洗车
         */
        Live("xc",
                "洗车",
                LiveIcons(
                        0,
                        R.mipmap.ic_live_wash_car_detail,
                        0,
                        R.mipmap.ic_live_wash_car_big,
                        R.mipmap.ic_all_live_detail_wash_car,
                        R.mipmap.ic_live_index_detail_wash_car,
                        R.mipmap.ic_life_exp_fade_wash_car),
                R.drawable.bg_item_xiche)

        /**
         * 感冒
         */
        Live("gm",
                "感冒",
                LiveIcons(
                        0,
                        R.mipmap.ic_air_cold_moudle_detail,
                        0,
                        R.mipmap.ic_life_cold_big,
                        R.mipmap.ic_air_cold_moudle_detail,
                        R.mipmap.ic_life_detail_fall_cold,
                        R.mipmap.ic_life_exp_fade_fall_cold
                ), R.mipmap.bg_item_guanmao)

        /**
         * 舒适
         */
        Live("co",
                "舒适",
                LiveIcons(
                        0,
                        R.mipmap.ic_live_moudle_detail_comfortable,
                        R.mipmap.ic_live_big_detail_comfortable,
                        R.mipmap.ic_live_big_detail_comfortable,
                        R.drawable.ic_live_detail_weather_shushi,
                        R.mipmap.ic_life_detail_comfortable,
                        R.mipmap.ic_life_exp_fade_comfortable
                ),
                R.mipmap.bg_item_shushi)

        /**
         * 紫外线
         */
        Live("uv",
                "紫外线",
                LiveIcons(
                        0,
                        R.mipmap.ic_live_moudle_ultraviolet_str_detail,
                        0,
                        R.mipmap.ic_ultraviolet_level_big,
                        R.mipmap.ic_live_detail_ultraviolet_str,
                        R.mipmap.ic_life_detail_ultraviolet_str,
                        R.mipmap.ic_life_exp_fade_ultraviolet_str
                ),
                R.mipmap.bg_item_ziwaixian)

        /**
         * 钓鱼
         */
        Live("dy",
                "钓鱼",
                LiveIcons(
                        0,
                        R.mipmap.ic_longrang_fish_detail,
                        0,
                        R.mipmap.ic_fish_big,
                        R.drawable.ic_live_detail_weather_diaoyu,
                        R.mipmap.ic_press_started_detail_fish,
                        R.mipmap.ic_life_exp_fade_fish
                ),
                R.mipmap.bg_item_diaoyu)

        /**
         * 旅游
         */
        Live("tr",
                "旅游",
                LiveIcons(
                        R.mipmap.ic_air_travel_module_detail,
                        R.mipmap.ic_walk_travel,
                        R.drawable.ic_live_air_fragment_large_lvyou,
                        R.mipmap.ic_real_time_air_travel,
                        R.mipmap.ic_all_live_detail_travel,
                        R.mipmap.ic_life_traval_detail,
                        R.mipmap.ic_life_exp_fade_travel
                ),
                R.mipmap.bg_item_lvyou)

        /**
         * 运动
         */
        Live("yd",
                "运动",
                LiveIcons(
                        R.mipmap.ic_health_traval_detail,
                        R.mipmap.ic_live_index_detail_sporter,
                        R.mipmap.ic_live_index_detail_corporation,
                        0,
                        0,
                        R.mipmap.ic_health_detail_sports,
                        R.mipmap.ic_health_exp_fade_sports
                ),
                R.mipmap.bg_item_lvyou)

        /**
         * 晨练
         */
        Live("cl",
                "晨练",
                LiveIcons(
                        R.mipmap.ic_live_index_detail_sporter,
                        0,
                        R.drawable.ic_live_air_fragment_large_chenlian,
                        0,
                        0,
                        R.mipmap.ic_health_detail_morning,
                        R.mipmap.ic_health_exp_fade_morning
                ),
                R.mipmap.bg_item_moringexercise
        )

        /**
         * 过敏
         */
        Live("ag",
                "过敏",
                LiveIcons(
                        R.drawable.ic_live_air_fragment_guomin,
                        R.drawable.ic_live_air_fragment_guomin,
                        R.drawable.ic_live_air_fragment_large_guomin,
                        0,
                        0,
                        R.mipmap.ic_health_detail_allergy,
                        R.mipmap.ic_health_exp_fade_allergy
                ),
                R.mipmap.bg_item_allergy)

        /**
         * 穿衣
         */
        Live("ct",
                "穿衣",
                LiveIcons(
                        0,
                        R.mipmap.ic_live_index_detail_wear,
                        0,
                        0,
                        0,
                        R.mipmap.ic_life_detail_dress,
                        R.mipmap.ic_life_exp_fade_dress
                ),
                R.mipmap.bg_item_wear)

        /**
         * 啤酒
         */
        Live("pj",
                "啤酒",
                LiveIcons(
                        0,
                        0,
                        0,
                        0,
                        0,
                        R.mipmap.ic_life_detail_beer,
                        R.mipmap.ic_life_exp_fade_beer
                ),
                R.mipmap.bg_item_beer)

        /**
         * 防晒
         */
        Live("fs",
                "防晒",
                LiveIcons(
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0
                ))

        /**
         * 交通
         */
        Live("jt",
                "交通",
                LiveIcons(
                        0,
                        R.mipmap.ic_real_time_traffic,
                        0,
                        0,
                        R.mipmap.ic_real_time_traffic,
                        0,
                        0
                ))

        /**
         * 晾晒
         */
        Live("ls",
                "晾晒",
                LiveIcons(
                        0,
                        R.mipmap.ic_life_detail_expose,
                        0,
                        0,
                        0,
                        R.mipmap.ic_health_detail_ultraviolet_str,
                        R.mipmap.ic_health_exp_fade_expose
                ),
                R.mipmap.bg_item_expose)

        /**
         * 空调指数
         */
        Live("ac",
                "空调指数",
                LiveIcons(
                        R.mipmap.ic_air_cold_moudle_detail,
                        0,
                        0,
                        0,
                        0,
                        R.mipmap.ic_health_detail_ultraviolet_str,
                        R.mipmap.ic_health_exp_fade_expose
                ))

    }

    /**
     * Fills weatherResMap. Alias lines read an earlier key with !!, so every alias must come after
     * the key it reads, or object initialization throws a NullPointerException.
     */
    private fun initWeatherResMap(){
        // The base sunny bundle. Both 0d and the fallback in getWeatherRes depend on it.
        weatherResMap["00"] = WeatherRes(
                R.mipmap.ic_weather_xh12_sunny_day,
                R.color.weather_bottom_00,
                R.mipmap.ic_tab_bar_sunny_day,
                WeatherBg(
                        R.mipmap.bg_material_sunny_sky_day,
                        null,
                        R.mipmap.detail_bg_sunny_sky_day,
                        "key_weather_type_material_sunny"
                )
        )
        // 0d holds the same instance as 00, so the daytime variant chosen by toDayNightCode shows
        // exactly the 00 resources. getWeatherRes also uses this key as its fallback for any code
        // it cannot find.
        weatherResMap["0d"] = weatherResMap["00"]!!

        // The night variant keeps the daytime static sky layer0 and changes only the icon, bottom
        // color, tab bar and detail background.
        weatherResMap["0n"] = WeatherRes(
                R.mipmap.ic_weather_xh12_sunny_night,
                R.color.weather_bottom_0n,
                R.mipmap.ic_tab_bar_sunny_night,
                WeatherBg(
                        R.mipmap.bg_material_sunny_sky_day,
                        null,
                        R.mipmap.detail_bg_sunny_sky_night,
                        "key_weather_type_material_sunny_night"
                )
        )
        weatherResMap["01"] = WeatherRes(
                R.mipmap.ic_weather_xh12_cloud,
                R.color.weather_bottom_01,
                R.mipmap.ic_tab_bar_cloudy,
                WeatherBg(
                        R.mipmap.bg_material_sunny_sky_day,
                        null,
                        R.mipmap.detail_bg_partly_cloudy_day,
                        "key_weather_type_material_partly_cloudy"
                )
        )
        // 1d reuses the 01 partly-cloudy bundle, so only the night variant 1n has its own
        // resources.
        weatherResMap["1d"] = weatherResMap["01"]!!

        weatherResMap["1n"] = WeatherRes(
                R.mipmap.ic_weather_xh12_cloud_night,
                R.color.weather_bottom_1n,
                R.mipmap.ic_tab_bat_cloudy_night,
                WeatherBg(
                        R.mipmap.bg_material_sunny_sky_day,
                        null,
                        R.mipmap.detail_bg_partly_cloudy_night,
                        "key_weather_type_material_cloudy_at_night"
                )
        )
        weatherResMap["02"] = WeatherRes(
                R.mipmap.ic_weather_xh12_overcast_day,
                R.color.weather_bottom_02,
                R.mipmap.ic_tab_bar_overcast,
                WeatherBg(
                        R.mipmap.bg_material_cloudy_sky_static,
                        null,
                        R.mipmap.detail_bg_cloudy_day,
                        "key_weather_type_material_cloudy_day"
                )
        )
        weatherResMap["03"] = WeatherRes(
                R.mipmap.ic_weather_xh12_rain,
                R.color.weather_bottom_03,
                R.mipmap.ic_tab_bar_rain,
                WeatherBg(
                        R.drawable.bg_material_static_03,
                        R.mipmap.bg_rain_static_drop,
                        R.mipmap.detail_bg_rain,
                        "key_weather_type_material_rain"
                )
        )
        // 3d reuses the 03 rain bundle, and 3n below differs only in the bottom color, the tab bar
        // and the night detail background.
        weatherResMap["3d"] = weatherResMap["03"]!!

        // tabBarResId here is a color resource, not a tab bar image like most entries.
        weatherResMap["3n"] = WeatherRes(
                R.mipmap.ic_weather_xh12_rain,
                R.color.weather_bottom_3n,
                R.color.weather_tab_bar_3n,
                WeatherBg(
                        R.drawable.bg_material_static_03,
                        R.mipmap.bg_rain_static_drop,
                        R.mipmap.detail_bg_showers_at_night,
                        "key_weather_type_material_shower_night"
                )
        )
        weatherResMap["04"] = WeatherRes(
                R.mipmap.ic_weather_thundershower_xh12_day,
                R.color.weather_bottom_04,
                R.mipmap.ic_tab_bar_thundershower,
                WeatherBg(
                        R.drawable.bg_material_static_03,
                        R.mipmap.bg_rain_static_drop,
                        R.mipmap.detail_bg_thunder_showers,
                        "key_weather_type_material_thundershower"
                )
        )
        weatherResMap["05"] = WeatherRes(
                R.mipmap.ic_weather_thunder_showers_plus_hail_xh12,
                R.color.weather_bottom_05,
                R.mipmap.ic_tab_bar_thunder_showers_plus_hail,
                WeatherBg(
                        R.drawable.bg_material_static_03,
                        R.mipmap.bg_rain_static_drop,
                        R.mipmap.detail_bg_thunder_showers_with_hail,
                        "key_weather_type_material_thunder_showers_plus_hail"
                )
        )
        weatherResMap["06"] = WeatherRes(
                R.mipmap.ic_weather_sleet_xh12,
                R.color.weather_bottom_06,
                R.mipmap.ic_tab_bar_sleet,
                WeatherBg(
                        R.drawable.bg_material_static_03,
                        R.mipmap.bg_rain_static_drop,
                        R.mipmap.detail_bg_sleet,
                        "key_weather_type_material_sleet"
                )
        )
        // Like 3n, this uses a color for the tab bar and shares the rain animation key with 03.
        weatherResMap["07"] = WeatherRes(
                R.mipmap.ic_weather_xh12_rain,
                R.color.weather_bottom_07,
                R.color.weather_tab_bar_07,
                WeatherBg(
                        R.drawable.bg_material_static_03,
                        R.mipmap.bg_rain_static_drop,
                        R.mipmap.detail_bg_drizzle_rain,
                        "key_weather_type_material_rain"
                )
        )
        weatherResMap["08"] = WeatherRes(
                R.mipmap.ic_weather_xh12_rain_break,
                R.color.weather_bottom_08,
                R.mipmap.ic_tab_bar_showers,
                WeatherBg(
                        R.drawable.bg_material_static_03,
                        R.mipmap.bg_rain_static_drop,
                        R.mipmap.detail_bg_drizzle_rain,
                        "key_weather_type_material_rain"
                )
        )
        // 09 and 10 share the 08 instance, so all three show the same icon and background.
        weatherResMap["09"] = weatherResMap["08"]!!
        weatherResMap["10"] = weatherResMap["08"]!!

        weatherResMap["11"] = WeatherRes(
                R.mipmap.ic_weather_heavy_storm_xh12,
                R.color.weather_bottom_11,
                R.mipmap.ic_tab_bar_heavy_storm,
                WeatherBg(
                        R.drawable.bg_material_static_03,
                        R.mipmap.bg_rain_static_drop,
                        R.mipmap.detail_bg_heavy_rain_super,
                        "key_weather_type_material_super_heavy_rain"
                )
        )
        // 12 reuses the 11 heavy storm bundle.
        weatherResMap["12"] = weatherResMap["11"]!!

        // bottomResId here is a mipmap image rather than a color, unlike the rain and cloud
        // entries.
        weatherResMap["13"] = WeatherRes(
                R.mipmap.ic_weather_snow_xh12,
                R.mipmap.ic_weather_floating_snow_xh12,
                R.mipmap.ic_tab_bar_snow,
                WeatherBg(
                        R.mipmap.bg_material_cloudy_sky_static,
                        R.mipmap.bg_snow_sky_day_chunk,
                        R.mipmap.detail_bg_snow,
                        "key_weather_type_material_koyuki"
                )
        )
        // 14 reuses 13, and 302 near the end also points to this same instance.
        weatherResMap["14"] = weatherResMap["13"]!!

        weatherResMap["15"] = WeatherRes(
                R.drawable.ic_weather_icon_15,
                R.mipmap.ic_weather_shedding_xh12,
                R.mipmap.ic_tab_bar_snow_shedding,
                WeatherBg(
                        R.mipmap.bg_material_cloudy_sky_static,
                        R.mipmap.bg_snow_sky_day_chunk,
                        R.mipmap.detail_bg_heavy_snow,
                        "key_weather_type_material_heavy_snow"
                )
        )
        // 16 and 17 share 15, and 34 below aliases 15 as well, so editing 15 changes four codes.
        weatherResMap["16"] = weatherResMap["15"]!!
        weatherResMap["17"] = weatherResMap["15"]!!

        weatherResMap["18"] = WeatherRes(
                R.mipmap.ic_weather_wu_huangsha_xh12,
                R.color.weather_bottom_18,
                R.mipmap.ic_tab_bar_wu_huangsha,
                WeatherBg(
                        R.drawable.bg_material_static_03,
                        null,
                        R.mipmap.detail_bg_fog,
                        "key_weather_type_material_fog"
                )
        )
        // Like 13 and 15, bottomResId here is an image rather than a color.
        weatherResMap["19"] = WeatherRes(
                R.mipmap.ic_weather_hail,
                R.mipmap.ic_weather_hail_xh12,
                R.mipmap.ic_tab_bar_hail_xh12,
                WeatherBg(
                        R.drawable.bg_material_static_03,
                        R.mipmap.bg_rain_static_drop,
                        R.mipmap.detail_bg_freezing_rain,
                        "key_weather_type_material_freezing_rain"
                )
        )

        weatherResMap["20"] = WeatherRes(
                R.mipmap.ic_weather_xh12_dust_storm,
                R.color.weather_bottom_20,
                R.mipmap.ic_tab_bar_dust_storm,
                WeatherBg(
                        R.mipmap.bg_material_cloudy_sky_static,
                        R.mipmap.ic_tab_bar_dust_storm_oyster,
                        R.mipmap.detail_bg_sandstorm,
                        "key_weather_type_material_sandstorm"
                )
        )
        weatherResMap["21"] = WeatherRes(
                R.mipmap.ic_weather_xh12_shower_oyster,
                R.color.weather_bottom_21,
                R.mipmap.ic_tab_bar_on_and_off_rain,
                WeatherBg(
                        R.drawable.bg_material_static_03,
                        R.mipmap.bg_rain_static_drop,
                        R.mipmap.detail_bg_showers_rain,
                        "key_weather_type_material_rain"
                )
        )
        weatherResMap["22"] = weatherResMap["21"]!!

        weatherResMap["23"] = WeatherRes(
                R.mipmap.ic_weather_xh12_heavy_rain,
                R.color.weather_bottom_23,
                R.mipmap.ic_tab_bar_heavy_rain,
                WeatherBg(
                        R.drawable.bg_material_static_03,
                        R.mipmap.bg_rain_static_drop,
                        R.mipmap.detail_bg_heavy_rain_big,
                        "key_weather_type_material_heavy_rain"
                )
        )
        weatherResMap["24"] = weatherResMap["23"]!!
        weatherResMap["25"] = weatherResMap["23"]!!

        weatherResMap["26"] = WeatherRes(
                R.mipmap.ic_weather_xh12_light_snow,
                R.color.weather_bottom_26,
                R.mipmap.ic_tab_bar_light_snow,
                WeatherBg(
                        R.mipmap.bg_material_cloudy_sky_static,
                        R.mipmap.bg_snow_sky_day_chunk,
                        R.drawable.detail_bg_26,
                        "key_weather_type_material_koyuki"
                )
        )
        weatherResMap["27"] = WeatherRes(
                R.mipmap.ic_weather_xh12_mid_snow,
                R.color.weather_bottom_27,
                R.mipmap.ic_tab_bar_mid_snow,
                WeatherBg(
                        R.mipmap.bg_material_cloudy_sky_static,
                        R.mipmap.bg_snow_sky_day_chunk,
                        R.drawable.detail_bg_27,
                        "key_weather_type_material_heavy_snow"
                )
        )
        weatherResMap["28"] = weatherResMap["27"]!!

        weatherResMap["29"] = WeatherRes(
                R.mipmap.ic_weather_xh12_dust_storm_oyster,
                R.color.weather_bottom_29,
                R.mipmap.ic_tab_bar_dust_storm_oyster,
                WeatherBg(
                        R.mipmap.bg_material_cloudy_sky_static,
                        null,
                        R.mipmap.detail_bg_yan_sha,
                        "key_weather_type_material_yansha"
                )
        )
        weatherResMap["30"] = WeatherRes(
                R.mipmap.ic_weather_xh12_sandstorm,
                R.color.weather_bottom_30,
                R.mipmap.ic_tab_bar_sand_storm,
                WeatherBg(
                        R.mipmap.bg_material_cloudy_sky_static,
                        null,
                        R.drawable.detail_bg_30,
                        "key_weather_type_material_yansha"
                )
        )
        // 31 reuses the 20 bundle, which was stored earlier in this method.
        weatherResMap["31"] = weatherResMap["20"]!!

        weatherResMap["32"] = WeatherRes(
                R.mipmap.ic_weather_xh12_cane_fan,
                R.color.weather_bottom_32,
                R.mipmap.ic_tab_bar_cane_fan,
                WeatherBg(
                        R.mipmap.bg_material_cloudy_sky_static,
                        null,
                        R.mipmap.detail_bg_extra_fog,
                        "key_weather_type_material_strong_fog"
                )
        )
        weatherResMap["33"] = WeatherRes(
                R.mipmap.ic_weather_xh12_tornado,
                R.color.weather_bottom_33,
                R.mipmap.ic_tab_bar_tornado,
                WeatherBg(
                        R.mipmap.bg_material_cloudy_sky_static,
                        null,
                        R.mipmap.detail_bg_tornado,
                        "key_weather_type_material_tornado"
                )
        )

        // 34 is an alias of 15, as described above.
        weatherResMap["34"] = weatherResMap["15"]!!

        // 35 and 57 both alias the 18 fog bundle.
        weatherResMap["35"] = weatherResMap["18"]!!

        // 49 and 58 both alias the 32 bundle.
        weatherResMap["49"] = weatherResMap["32"]!!

        weatherResMap["53"] = WeatherRes(
                R.mipmap.ic_weather_xh12_haze,
                R.color.weather_bottom_53,
                R.mipmap.ic_tab_bar_haze,
                WeatherBg(
                        R.mipmap.bg_material_cloudy_sky_static,
                        null,
                        R.mipmap.detail_bg_haze,
                        "key_weather_type_material_haze"
                )
        )
        // 54 shares 53, and 56 below shares 55, so each pair shows identical resources.
        weatherResMap["54"] = weatherResMap["53"]!!

        weatherResMap["55"] = WeatherRes(
                R.mipmap.ic_weather_polluted_skies_xh12,
                R.color.weather_bottom_55,
                R.mipmap.ic_tab_bar_heavy_haze,
                WeatherBg(
                        R.mipmap.bg_material_cloudy_sky_static,
                        null,
                        R.mipmap.detail_bg_heavy_haze,
                        "key_weather_type_material_severe_smog"
                )
        )
        weatherResMap["56"] = weatherResMap["55"]!!

        weatherResMap["57"] = weatherResMap["18"]!!

        weatherResMap["58"] = weatherResMap["32"]!!

        // The three-digit codes 301 and 302 have no bundles of their own: 301 shares 07 and 302
        // shares 13.
        weatherResMap["301"] = weatherResMap["07"]!!

        weatherResMap["302"] = weatherResMap["13"]!!
    }

    /**
     * Returns true only when all three time strings are non-null and non-empty and the code is one
     * of the three with day/night variants. The string check comes first, so a call with null
     * times never reaches the code test.
     */
    private fun hasDayNightInputs(weatherCode: String,
                                  dayStart: String?,
                                  dayEnd: String?,
                                  dateTime: String?): Boolean{
        // A null or empty string for any of the three times keeps the raw code. getWeatherIconRes
        // relies on this by passing nulls, so it always gets the plain code's bundle.
        if (dayStart.isNullOrEmpty() || dayEnd.isNullOrEmpty() || dateTime.isNullOrEmpty()){
            return false
        }
        // Only 00, 01 and 03 have d/n variants in weatherResMap. Any other code, for example 02,
        // returns false and passes through unchanged.
        return weatherCode in dayNightCodes
    }

    /**
     * Returns the original code unless day/night selection applies. When it does, it returns code
     * plus d or n as the key that getWeatherRes looks up.
     */
    private fun toDayNightCode(weatherCode: String,
                               dayStart: String?,
                               dayEnd: String?,
                               dateTime: String?): String{
        if (!hasDayNightInputs(weatherCode, dayStart, dayEnd, dateTime)){
            return weatherCode
        }

        // Any parse failure, or a null result forced by !!, lands in the catch and yields the
        // unchanged code, so bad time strings degrade to the base bundle instead of throwing.
        try {
            val currentCalendar = Calendar.getInstance()
            currentCalendar.time = fullDateFormat.parse(dateTime!!)!!

            val startCalendar = Calendar.getInstance()
            // Parsing "HH:mm" gives a Date on the epoch day in the default time zone, and
            // HOUR_OF_DAY is read back in that same zone, so the hour comes out as written.
            startCalendar.time = timeFormat.parse(dayStart!!)!!

            val endCalendar = Calendar.getInstance()
            endCalendar.time = timeFormat.parse(dayEnd!!)!!

            val dayStartValue = startCalendar.get(Calendar.HOUR_OF_DAY)
            val dayEndValue = endCalendar.get(Calendar.HOUR_OF_DAY)
            val currentValue = currentCalendar.get(Calendar.HOUR_OF_DAY)
            // Compares whole hours, with both ends inclusive. Example: day start "06:30" gives 6,
            // day end "18:45" gives 18; a current time of 18:59 has hour 18 and counts as day,
            // while 19:00 counts as night. The window does not wrap past midnight, so if the end
            // hour is below the start hour, no hour counts as day.
            val isDayTime = dayStartValue <= currentValue && currentValue <= dayEndValue

            // Maps 03 at night to 3n, 01 in the day to 1d, and so on. The else branch cannot be
            // reached after hasDayNightInputs, but it keeps the when exhaustive.
            return when (weatherCode) {
                "00" -> if (isDayTime) "0d" else "0n"
                "01" -> if (isDayTime) "1d" else "1n"
                "03" -> if (isDayTime) "3d" else "3n"
                else -> weatherCode
            }
        } catch (e: Exception){
            return weatherCode
        }
    }

    /**
     * Never returns null. Example: code "03" with day start "06:00", day end "18:00" and a current
     * hour of 21 resolves to "3n" and its night bundle; an unknown code such as "99" falls back to
     * the 0d (sunny day) bundle.
     */
    fun getWeatherRes(weatherCode: String,
                      dayStart: String?,
                      dayEnd: String?,
                      dateTime: String?): WeatherRes{

        val targetCode =  toDayNightCode(weatherCode, dayStart, dayEnd, dateTime)
        // The !! cannot fail once initialization has finished, because 0d is always stored by
        // initWeatherResMap.
        return weatherResMap[targetCode] ?: weatherResMap["0d"]!!
    }

    /**
     * Passes null times, so no day/night substitution happens. For example, "00" returns the
     * sunny-day icon regardless of the clock.
     */
    fun getWeatherIconRes(weatherCode: String): Int{
        return getWeatherRes(weatherCode, null, null, null).iconResId
    }

    /**
     * Returns the band whose when branch matches value. Negative values fall to the else branch,
     * whose key is never stored, so they return null.
     */
    @JvmStatic
    fun getAqiLevel(value: Int): Aqi?{
        val level = when {
            value in 0..50 -> "1"
            value in 51..100 -> "2"
            value in 101..150 -> "3"
            value in 151..200 -> "4"
            value in 201..300 -> "5"
            // The branches are tested in order, so 300 has already matched the 201..300 branch:
            // 300 gives "5" and 301 gives "6".
            value >= 300 -> "6"
            else -> ""
        }

        return aqiLevels[level]
    }

    /**
     * Buckets a UV index into five labels. Negative values take the else branch and get the same
     * label as 0 to 2.
     */
    fun getUvLevelLabel(uvLevel: Int): String {
        return when {
            uvLevel in 0..2 -> "最弱"
            uvLevel in 3..4 -> "弱"
            uvLevel in 5..6 -> "中等"
            uvLevel in 7..9 -> "强"
            uvLevel >= 10 -> "很强"
            else -> "最弱"
        }
    }

    /**
     * Uses the same buckets as getUvLevelLabel, so a label and its advice always come from the
     * same band. For example, 7 falls in 7..9 for both.
     */
    fun getUvAdvice(uvLevel: Int): String {
        return when {
            uvLevel in 0..2 -> "弱辐射，无需防护"
            uvLevel in 3..4 -> "强度较弱，建议涂防晒"
            uvLevel in 5..6 -> "中等强度，需采取防晒"
            uvLevel in 7..9 -> "辐射强，避免晒太阳"
            uvLevel >= 10 -> "辐射极强，避免晒太阳"
            else -> "弱辐射，无需防护"
        }
    }

    @JvmStatic
    fun getLiveName(entity: LMLiveSuggestionEntity?): String{
        return findLiveName(entity)
    }

    /**
     * A null entity or an unregistered type finds no Live entry, so the result is an empty name
     * rather than an exception.
     */
    fun findLiveName(entity: LMLiveSuggestionEntity?): String{
        val item = liveSuggestions[entity?.type ?: ""]
        return item?.name ?: ""
    }

    /**
     * Removes, through the iterator, every entry whose type is not in healthCodes, changing the
     * receiver list in place. It then sorts the remaining entries by levelOrder.
     */
    fun MutableList<LMLiveSuggestionEntity>.filterHealth(){

        val iterator = iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.type !in healthCodes) {
                iterator.remove()
            }
        }

        // Every health type has a levelOrder rank, so this is a full ordering. Example: entries of
        // type gm, uv and jt end up as uv (1), jt (6), gm (8). sortWith is stable, so duplicate
        // types keep their original order.
        sortWith(compareBy<LMLiveSuggestionEntity> { levelOrder[it.type] })
    }

    /**
     * Same prune-then-sort pattern as filterHealth, but it keeps airCodes and ranks them with
     * airOrder.
     */
    fun MutableList<LMLiveSuggestionEntity>.filterAir(){

        val iterator = iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.type !in airCodes) {
                iterator.remove()
            }
        }

        // Example: entries of type ag, ac and yd become ac (1), yd (3), ag (4).
        sortWith(compareBy<LMLiveSuggestionEntity> { airOrder[it.type] })
    }

    /**
     * Keeps only lifeCodes types, but ranks them with levelOrder, which has no entry for xc, co,
     * tr, cl or pj.
     */
    fun MutableList<LMLiveSuggestionEntity>.filterLife(){

        val iterator = iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.type !in lifeCodes) {
                iterator.remove()
            }
        }

        // Types missing from levelOrder get a null key, and compareBy puts nulls first. So xc, co,
        // tr, cl and pj lead the list in their original relative order, followed by the ranked
        // types. Example: gm, xc, uv becomes xc, uv, gm.
        sortWith(compareBy<LMLiveSuggestionEntity> { levelOrder[it.type] })
    }

    /**
     * Returns the Live detailWeather icon for health types and a fixed sunny-day icon otherwise,
     * including for a null entity.
     */
    fun getBottomResId(entity: LMLiveSuggestionEntity?): Int{
        // Every healthCodes type is registered in liveSuggestions, so the !! below holds. However,
        // ls, ag, ct and yd have detailWeather set to 0, so those types return 0.
        return if (entity?.type in healthCodes){
            liveSuggestions[entity?.type]!!.icons.detailWeather
        } else {
            R.mipmap.ic_weather_xh12_sunny_day
        }
    }

    /**
     * Unlike the name and background getters, this throws IllegalArgumentException for a null
     * entity or any type outside airCodes; the message includes the offending type.
     */
    @JvmStatic
    fun getAirFragmentRes(entity: LMLiveSuggestionEntity?): Int{
        if (entity?.type !in airCodes){
            throw IllegalArgumentException("未配置的参数${entity?.type}")
        }
        // All four air types are registered and have a non-zero airFragment, so a type that passes
        // the check always yields an image id.
        return liveSuggestions[entity?.type]!!.icons.airFragment
    }

    /**
     * Throws for any type outside healthCodes, including a null entity. Every health type has a
     * non-zero weatherFragment configured.
     */
    fun getWeatherFragmentRes(entity: LMLiveSuggestionEntity?): Int{
        if (entity?.type !in healthCodes){
            throw IllegalArgumentException("未配置的参数${entity?.type}")
        }
        return liveSuggestions[entity?.type]!!.icons.weatherFragment
    }

    /**
     * Returns 0 instead of throwing when the entity is null or its type is not registered, so
     * callers must treat 0 as no image.
     */
    @JvmStatic
    fun getLifeIndexDetailRes(entity: LMLiveSuggestionEntity?): Int{
        // A null entity gives a null type, which is not among the keys, so it returns 0 here. Past
        // this check the type is a registered key, which makes the two !! below hold.
        if (entity?.type !in liveSuggestions.keys){
            return 0
        }
        return liveSuggestions[entity?.type!!]!!.icons.lifeIndexDetail
    }

    /**
     * Returns 0 for a null entity or an unknown type, and also for registered types built without
     * itemBg (fs, jt, ac).
     */
    @DrawableRes
    fun getLiveItemBgRes(entity: LMLiveSuggestionEntity?): Int{
        // The same key check as getLifeIndexDetailRes guards the !! lookups below.
        if (entity?.type !in liveSuggestions.keys){
            return 0
        }
        return liveSuggestions[entity?.type!!]!!.itemBg
    }
}

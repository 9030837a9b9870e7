package com.velraria.server.ctsweather.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.bean.CityProvider
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.bean.ScenicProvider
import com.velraria.server.ctsweather.bean.WeatherCityAllInfoBean
import com.velraria.server.ctsweather.bean.WeatherCityBean
import com.velraria.server.ctsweather.bean.WeatherScenicBean
import com.velraria.server.ctsweather.function.city.WeatherCityDbUtil
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

/**
 * The places the user follows: the located city (always first), saved cities and saved scenic
 * spots, kept in order in the preferences with the index of the current one. Listeners hear of
 * every change on the main thread.
 */
object WeatherUtil {
    const val TYPE_LOCATED = 1
    const val TYPE_CITY = 2
    const val TYPE_SCENIC = 3

    /** Saved cities and scenic spots, the located city not counted. */
    const val MAX_CITIES = 10

    private const val PREFS = "weather_city"
    private const val KEY_NODES = "nodes"
    private const val KEY_CURRENT = "current_index"

    /**
     * One saved place. code is a city's district geocode or a scenic spot's idCode; areaCode is
     * the weather area code (of the spot's city for a scenic spot).
     */
    data class Node(
        val type: Int,
        val code: String,
        val areaCode: String,
        val name: String,
        val province: String,
        val city: String,
        val district: String,
        val lon: Double,
        val lat: Double,
        val address: String
    ) {
        fun toLocation(): HomeTitleLocationBean {
            val provider = if (type == TYPE_SCENIC) {
                ScenicProvider(WeatherScenicBean(areaCode, code, name, lat, lon))
            } else {
                CityProvider(WeatherCityBean(areaCode, name, lon, lat, code))
            }
            val locationId = if (type == TYPE_SCENIC) code else areaCode
            return HomeTitleLocationBean(
                provider, type == TYPE_LOCATED, lon, lat, province, city, district, locationId, address
            )
        }
    }

    interface WeatherListener {
        /** The place at position was added or replaced. */
        fun onLocationUpdated(location: HomeTitleLocationBean, position: Int)

        fun onCurrentLocationChanged(previous: HomeTitleLocationBean?, current: HomeTitleLocationBean)

        fun onLocationRemoved(position: Int)

        /** The list changed: reload it. */
        fun onRefresh()
    }

    private val listeners = CopyOnWriteArrayList<WeatherListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun prefs() =
        WeatherApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun addListener(listener: WeatherListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: WeatherListener) {
        listeners.remove(listener)
    }

    private fun notifyListeners(action: (WeatherListener) -> Unit) {
        mainHandler.post { listeners.forEach(action) }
    }

    @Synchronized
    fun getSavedNodes(): List<Node> {
        val array = JSONArray(prefs().getString(KEY_NODES, "[]"))
        return (0 until array.length()).map {
            val o = array.getJSONObject(it)
            Node(
                o.getInt("type"), o.getString("code"), o.getString("areaCode"), o.getString("name"),
                o.getString("province"), o.getString("city"), o.getString("district"),
                o.getDouble("lon"), o.getDouble("lat"), o.getString("address")
            )
        }
    }

    @Synchronized
    private fun saveNodes(nodes: List<Node>, current: Int) {
        val array = JSONArray()
        nodes.forEach {
            array.put(
                JSONObject().put("type", it.type).put("code", it.code).put("areaCode", it.areaCode)
                    .put("name", it.name).put("province", it.province).put("city", it.city)
                    .put("district", it.district).put("lon", it.lon).put("lat", it.lat)
                    .put("address", it.address)
            )
        }
        prefs().edit().putString(KEY_NODES, array.toString()).putInt(KEY_CURRENT, current).commit()
    }

    fun getLocationList(): List<HomeTitleLocationBean> = getSavedNodes().map { it.toLocation() }

    /** The index of the current place, 0 when nothing is saved. */
    fun getCurrentIndex(): Int {
        val size = getSavedNodes().size
        val index = prefs().getInt(KEY_CURRENT, 0)
        return if (index in 0 until size) index else 0
    }

    fun getCurrentLocation(): HomeTitleLocationBean? =
        getLocationList().getOrNull(getCurrentIndex())

    fun setCurrentIndex(index: Int) {
        val nodes = getSavedNodes()
        if (index !in nodes.indices) return
        val previous = getCurrentIndex()
        if (previous == index) return
        prefs().edit().putInt(KEY_CURRENT, index).commit()
        val old = nodes[previous].toLocation()
        val current = nodes[index].toLocation()
        notifyListeners { it.onCurrentLocationChanged(old, current) }
    }

    /** Makes the saved place with this area code (or this code) the current one. */
    fun setCurrentAreaCode(code: String) {
        val index = getSavedNodes().indexOfFirst {
            it.code == code || (it.type != TYPE_SCENIC && it.areaCode == code)
        }
        if (index >= 0) setCurrentIndex(index)
    }

    fun canAddCity(): Boolean = getSavedNodes().count { it.type != TYPE_LOCATED } < MAX_CITIES

    /**
     * Saves a picked district and makes it current; a district already saved only becomes
     * current. Its province and city come from the city database.
     */
    fun saveCity(city: WeatherCityBean) {
        val info = WeatherCityDbUtil.getCityInfo(city.code)
        addNode(
            Node(
                TYPE_CITY, city.code, city.areaCode, city.name, info?.province ?: "",
                info?.city ?: "", info?.district ?: city.name, city.lon, city.lat, ""
            )
        )
    }

    fun saveScenicBean(scenic: WeatherScenicBean) {
        addNode(
            Node(
                TYPE_SCENIC, scenic.idCode, scenic.areaCode, scenic.name, "", "", "",
                scenic.lon, scenic.lat, ""
            )
        )
    }

    @Synchronized
    private fun addNode(node: Node) {
        val nodes = getSavedNodes().toMutableList()
        val existing = nodes.indexOfFirst { it.type == node.type && it.code == node.code }
        if (existing >= 0) {
            setCurrentIndex(existing)
            return
        }
        if (node.type != TYPE_LOCATED && !canAddCity()) return
        val previous = nodes.getOrNull(getCurrentIndex())?.toLocation()
        nodes.add(node)
        val index = nodes.size - 1
        saveNodes(nodes, index)
        val location = node.toLocation()
        notifyListeners {
            it.onLocationUpdated(location, index)
            it.onCurrentLocationChanged(previous, location)
            it.onRefresh()
        }
    }

    /**
     * Finds the district nearest to the fix in the city database and keeps it as the located
     * city, first in the list and current.
     */
    suspend fun fetchCityInfo(lat: Double, lon: Double, address: String?) {
        val info: WeatherCityAllInfoBean = WeatherCityDbUtil.getNearestCity(lat, lon) ?: return
        saveLocated(
            Node(
                TYPE_LOCATED, info.townGeoCode, info.areaCode, info.district, info.province,
                info.city, info.district, lon, lat, address ?: ""
            )
        )
    }

    @Synchronized
    private fun saveLocated(node: Node) {
        val nodes = getSavedNodes().toMutableList()
        val previous = nodes.getOrNull(getCurrentIndex())?.toLocation()
        if (nodes.firstOrNull()?.type == TYPE_LOCATED) nodes[0] = node else nodes.add(0, node)
        saveNodes(nodes, 0)
        val location = node.toLocation()
        notifyListeners {
            it.onLocationUpdated(location, 0)
            it.onCurrentLocationChanged(previous, location)
            it.onRefresh()
        }
    }

    /** The located city with its node, or null when none is kept. */
    fun getGpsResult(): Pair<HomeTitleLocationBean, Node>? =
        getSavedNodes().firstOrNull { it.type == TYPE_LOCATED }?.let { it.toLocation() to it }

    @Synchronized
    fun deleteNode(node: Node) {
        val nodes = getSavedNodes().toMutableList()
        val index = nodes.indexOf(node)
        if (index < 0) return
        val current = getCurrentIndex()
        nodes.removeAt(index)
        val newCurrent = when {
            current > index -> current - 1
            current == index -> 0
            else -> current
        }
        saveNodes(nodes, newCurrent)
        notifyListeners {
            it.onLocationRemoved(index)
            it.onRefresh()
        }
    }

    /** Makes the node the default one: the current place. */
    fun setDefaultNode(node: Node, position: Int) {
        val index = getSavedNodes().indexOf(node)
        setCurrentIndex(if (index >= 0) index else position)
    }
}

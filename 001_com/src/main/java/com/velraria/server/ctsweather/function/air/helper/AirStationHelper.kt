/*
 * Shows nearby monitoring stations on a map and in a list that is folded to five rows, with a
 * bottom bar that expands or collapses the rest. Each station list observed from the view model
 * becomes the current `stations` and gets a `CacheNode` in `foldCache`, keyed by list contents;
 * the node holds the rows past the fifth and flags for whether they are shown and whether this
 * list was the last one loaded into the adapter. `onToggleAll` adds or removes those extra rows
 * and flips the flag, and `updateBottomBar` redraws the bar from it. `onCreate` must attach the
 * adapter and listeners before the first delivery.
 */
package com.velraria.server.ctsweather.function.air.helper

import analytics.EventTracker
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AirBinding
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.model.LatLng
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.function.air.AirFragment
import com.velraria.server.ctsweather.function.air.AirViewModel
import com.velraria.server.ctsweather.function.air.StationDistanceBean
import com.velraria.server.ctsweather.function.air.content.AirStationAdapter
import com.velraria.server.ctsweather.function.aqi.map.AirMapActivity
import com.velraria.server.ctsweather.function.aqi.view.BaseMapView
import com.velraria.server.ctsweather.function.weather.gone
import com.velraria.server.ctsweather.function.weather.visible
import map.callback.MapClickListener

class AirStationHelper(
    binding: AirBinding?,
    viewModel: AirViewModel?,
    private var fragment: AirFragment?,
    private val latitude: Double,
    private val longitude: Double
) : AirBaseHelper(binding, viewModel) {

    private data class CacheNode(
        val source: List<StationDistanceBean>,
        val hide: List<StationDistanceBean>,
        var isUnfold: Boolean = false,
        var isSetNewInstance: Boolean = false
    )

    /**
     * Replaced on every delivery; the toggle and the map click read whichever list came last.
     */
    private var stations = mutableListOf<StationDistanceBean>()

    private val stationAdapter = AirStationAdapter()

    /**
     * Main-thread handler, used only to delay the scroll until the added rows are laid out.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * List keys compare by content, so an equal list delivered again finds the same node and keeps
     * its fold state.
     */
    private val foldCache = mutableMapOf<List<StationDistanceBean>, CacheNode>()

    private fun observeStations(owner: LifecycleOwner) {
        /**
         * Without a view model or binding no observer is registered and the section stays hidden.
         */
        val viewModel = viewModel ?: return
        val binding = binding ?: return

        viewModel.stationDistances.observe(owner) { onStationsLoaded(binding, it) }
    }

    private fun setupMapClick() {
        binding?.apply {
            llBottom.setOnClickListener { onToggleAll() }
            (mapView as BaseMapView).setOnMapClickListener(object : MapClickListener {
                override fun onPoiClick(p0: MapPoi?) {
                }

                override fun onMapClick(p0: LatLng?) {
                    // Opens the full map with the current station list and the fragment's
                    // location.
                    AirMapActivity.start(fragment!!.context, stations, fragment!!.location)
                }
            })
        }
    }

    private fun onStationsLoaded(binding: AirBinding, stations: MutableList<StationDistanceBean>) {
        this.binding?.llStation?.visible()

        this.stations = stations

        val cacheNode = getCacheNode(stations)

        (binding.mapView as BaseMapView).showMyLocation(latitude, longitude)
        // The adapter is filled only when the cached list is not already shown, so an equal list delivered again does
        // not collapse an unfolded view. The copy keeps adapter edits from changing stations or
        // the cache key.
        if (!cacheNode.isSetNewInstance) {
            // Only the first five stations are shown until the list is unfolded
            stationAdapter.setNewInstance(
                this@AirStationHelper.stations.subList(
                    0,
                    5.coerceAtMost(this@AirStationHelper.stations.size)
                ).toMutableList()
            )

            binding.recyclerStation.isFocusable = false

            // Only one list can be the one shown in the adapter, so every other node is marked as
            // not shown; switching back to an earlier list then refills the adapter instead of
            // reusing stale rows.
            foldCache.values.forEach { it.isSetNewInstance = false }
            // The adapter was just reset to the first five rows, so this list starts folded.
            cacheNode.isUnfold = false
            cacheNode.isSetNewInstance = true
        }

        updateBottomBar(this.stations)
    }

    private fun updateBottomBar(stations: List<StationDistanceBean>) {
        val binding = binding ?: return

        val cacheNode = getCacheNode(stations)

        // Five or fewer stations leave nothing to fold, so the bar is hidden.
        if (stations.size <= 5) {
            binding.llBottom.gone()
        } else {
            binding.llBottom.visible()
            if (cacheNode.isUnfold) {
                binding.tvBottom.setText(R.string.control_air_all_fold)
                binding.ivArrow.setImageResource(R.drawable.ic_arrow_up)
            } else {
                binding.tvBottom.setText(R.string.air_detail_site_foot_bar_fetch_all)
                binding.ivArrow.setImageResource(R.drawable.ic_arrow_down)
            }
        }
    }

    private fun onToggleAll() {
        val cacheNode = getCacheNode(this@AirStationHelper.stations)
        if (cacheNode.isUnfold) {
            // Hidden rows sit at the end of the adapter. Example: 8 stations unfolded gives
            // itemCount 8 and 3 hidden, so removal starts at position 5.
            val hidePosition = stationAdapter.itemCount - cacheNode.hide.size

            val hideSize = cacheNode.hide.size

            // Removes by equality, so the hidden rows are matched by content rather than by
            // position.
            stationAdapter.data.removeAll(cacheNode.hide)

            stationAdapter.notifyItemRangeRemoved(hidePosition, hideSize)
        } else {
            // Only unfolding is tracked.
            EventTracker.track("event_all_site_click")
            stationAdapter.addData(cacheNode.hide)
            scheduleScrollToBottom()
        }

        cacheNode.isUnfold = !cacheNode.isUnfold

        updateBottomBar(cacheNode.source)
    }

    private fun scheduleScrollToBottom() {
        // Scrolls only when the station list has a LinearLayoutManager.
        if (binding?.recyclerStation != null && binding?.recyclerStation!!.layoutManager != null && binding?.recyclerStation!!.layoutManager is LinearLayoutManager) {
            handler.postDelayed({ scrollToBottom() }, 10)
        }
    }

    private fun scrollToBottom() {
        // Int.MAX_VALUE is used as a target past the end of the content.
        binding?.scrollView?.smoothScrollTo(0, Int.MAX_VALUE)
    }

    private fun getCacheNode(stations: List<StationDistanceBean>): CacheNode {
        return if (stations in foldCache) {
            foldCache[stations]!!
        } else {
            var instance: CacheNode

            instance = if (stations.size <= 5) {
                CacheNode(stations, mutableListOf())
            } else {
                // Rows from index 5 on become the hidden part; e.g. 8 stations give 3 hidden rows.
                CacheNode(stations, stations.subList(5, stations.size))
            }

            foldCache[stations] = instance

            instance
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The adapter is attached before observing, so the first delivered list fills an attached
        // adapter.
        binding?.recyclerStation?.apply {
            this.adapter = stationAdapter
        }

        setupMapClick()
        observeStations(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        fragment = null
    }

    companion object
}

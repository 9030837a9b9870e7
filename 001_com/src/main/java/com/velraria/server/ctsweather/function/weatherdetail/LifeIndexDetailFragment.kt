/*
 * Shows the life-index suggestions for the first day of a weather detail response as a list, then
 * asks for a native ad once the list has rows. initView sets up the adapter and the reload button,
 * then observeData attaches the weather-detail and location observers before calling reloadData,
 * which asks the view model to load and shows the loading state. A null response shows the error
 * state. A non-null one hides the state view and refills items through showSuggestions, which
 * resets the adapter. items() exposes the backing list, and the fragment itself is passed to the
 * ad callbacks.
 */
package com.velraria.server.ctsweather.function.weatherdetail

import android.annotation.SuppressLint
import com.velraria.server.ctsweather.R
import app.binding.LifeIndexDetailBinding
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.common.base.BaseFragment
import com.velraria.server.ctsweather.function.ads.native_.AdNativeLifecycleLoader
import com.velraria.server.ctsweather.function.weatherdetail.adapter.LifeIndexDetailAdapter
import com.velraria.server.ctsweather.util.NetworkUtils
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper
import com.zenralix.matrix.SystemInfo
import app.weather.list2.SuggestionItem
import nano.Weather.DayWeather
import nano.Weather.DetailWeatherInfoResponse
import analytics.EventTracker
import extensions.hide
import extensions.show
import kotlin.jvm.internal.Ref

class LifeIndexDetailFragment : BaseFragment<LifeIndexDetailViewModel, LifeIndexDetailBinding>() {

    companion object {
    }

    /**
     * The backing list is reused across responses: showSuggestions clears and refills it, then
     * gives it to the adapter through setList.
     */
    private val items = ArrayList<SuggestionItem>()
    val adapter = LifeIndexDetailAdapter()

    override fun getLayoutId(): Int = R.layout.activity_life_index_details

    override fun getViewModelClass(): Class<LifeIndexDetailViewModel> = LifeIndexDetailViewModel::class.java


    override fun initView() {
        initViews()
        observeData()
        // This fires on every initView call, so each time the view is recreated it counts as
        // another page show.
        EventTracker.track("event_life_index_page_show");
    }

    private fun onResponseChanged(response: DetailWeatherInfoResponse?) {
        // A null response leaves the current items and adapter contents unchanged and only
        // switches to the error view, whose reload button calls reloadData.
        if (response == null) {
            binding.networkStateView.showError()
        } else {
            binding.networkStateView.hide()
            handleResponse(response)
        }
    }

    fun items() = items

    /**
     * The loader is created on the first onSuggestionsReady call and then reused, so later
     * responses load through the same loader.
     */
    private var adLoader: AdNativeLifecycleLoader? = null

    // Hook called once suggestions are listed: the list's native ad goes in after them, and leaves
    // the list when the user closes it.
    fun onSuggestionsReady() {
        // The same Ref is passed to both the add callback and the clean action, so the two share a
        // single slot.
        val entity = Ref.ObjectRef<SuggestionItem?>()
        val loader = adLoader ?: AdNativeLifecycleLoader(requireActivity(), null).also { adLoader = it }
        loader.load("life_index_native_express", AddAdViewCallback(entity, true, this, 0),
            AdLifecycleCallback2(CleanAdViewAction(this, entity)))
    }

    @SuppressLint("SetTextI18n")
    private fun updateLocation(locationInfo: HomeTitleLocationBean?) {
        // With no location, the label is cleared and the icon hidden before returning, so nothing
        // from an earlier location stays on screen.
        locationInfo ?: run {
            binding.tvLocation.text = ""
            binding.ivLocation.hide()
            return
        }
        val locationProvider = locationInfo.provider
        binding.tvLocation.text = locationProvider.name().toString()
        // The icon appears only for a located position. A position the user chose still shows its
        // name, but without the icon.
        if (locationInfo.isLocated) {
            binding.ivLocation.show()
        } else {
            binding.ivLocation.hide()
        }
    }

    private fun handleResponse(response: DetailWeatherInfoResponse) {
        val weatherList = response.dayWeathers
        // Only day index 0 is used. A null or empty day list leaves the old items in place, and
        // the state view stays hidden.
        if (weatherList != null && weatherList.isNotEmpty()) {
            showSuggestions(weatherList[0])
        }
    }

    private fun showSuggestions(weatherInfo: DayWeather?) {
        // The method does nothing when SystemInfo.isAlive rejects the current activity, so neither
        // the adapter nor the ad is touched.
        if(!SystemInfo.isAlive(activity)) return
        weatherInfo?.let {
            // daySuggestions is copied, so filterLife receives a separate mutable list rather than
            // the response's own list.
            val suggestions = it.daySuggestions.toMutableList()
            WeatherSuggestionHelper.run { suggestions.filterLife() }
            items.clear()
            for (suggestion in suggestions) {
                items.add(SuggestionItem(suggestion = suggestion))
            }
            adapter.setList(items)
            // For example, five suggestions left after filtering give five rows and one ad
            // request. Zero left gives an empty list and no ad request.
            if (items.isNotEmpty())
                onSuggestionsReady()
        }
    }

    private fun initViews() {
        binding.recyclerView.adapter = adapter
        binding.networkStateView.setReloadButListener { onReloadClick() }
    }

    private fun onReloadClick() {
        reloadData()
    }

    /**
     * Both observers are bound to the view, and the first load starts once they are attached.
     */
    private fun observeData() {
        viewModel.getWeatherDetailLiveData().observe(viewLifecycleOwner) {
            onResponseChanged(it)
        }
        viewModel.getLocationLiveData().observe(viewLifecycleOwner) {
            onLocationChanged(it)
        }
        // The first load starts only here, after both observers are attached.
        reloadData()
    }

    private fun onLocationChanged(locationInfo: HomeTitleLocationBean?) {
        updateLocation(locationInfo)
    }


    private fun reloadData() {
        // When offline, the view model is never asked to load and the error view offers a retry.
        if (!NetworkUtils.isNetworkAvailable()) {
            binding.networkStateView.showError()
            return
        }
        viewModel.loadBaseData()
        binding.networkStateView.showLoading()
    }

}

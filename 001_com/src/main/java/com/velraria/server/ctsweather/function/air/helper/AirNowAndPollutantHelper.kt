/*
 * Drives the air-quality summary card and its pollutant list on the air screen. Once `onCreate`
 * binds views, each realtime-plus-pollutant value observed from the view model is mapped to a
 * display level by `resolveByAqi`, painted onto the state label, background, colour progress bar
 * and value text, and the pollutant rows go to `PollutantAdapter`. Tapping the state area opens
 * the AQI description page through the owning fragment, which `onDestroy` clears.
 */
package com.velraria.server.ctsweather.function.air.helper

import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.AirBinding
import app.binding.TwoTextBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.adapter.BaseSingleAdapter
import com.velraria.server.ctsweather.function.air.AirFragment
import com.velraria.server.ctsweather.function.air.AirViewModel
import com.velraria.server.ctsweather.function.air.AqiDescActivity
import com.velraria.server.ctsweather.function.weather.visible
import com.velraria.server.ctsweather.util.WeatherSuggestionHelper
import nano.Weather.LMWeatherRealTimeEntity

class AirNowAndPollutantHelper(
    binding: AirBinding?,
    viewModel: AirViewModel?,
    private var fragment: AirFragment?
) : AirBaseHelper(binding, viewModel) {

    /**
     * Shared level presets; each pairs an animation path, a full and short label, and a background
     * drawable.
     */
    companion object {
        private val excellentState =
            AqiElement(
                "lottie/quality_excellent.json",
                "空气优",
                "优",
                R.drawable.air_detail_state_excellent_bg
            )

        private val goodState =
            AqiElement(
                "lottie/quality_good.json",
                "空气良",
                "良",
                R.drawable.air_detail_state_good_bg
            )

        private val lightPollutionState =
            AqiElement(
                "lottie/quality_excellent.json",
                "轻度污染",
                "轻度",
                R.drawable.air_detail_state_light_pollution_bg
            )

        /**
         * Bands run 0–50, 51–100 and 101 up. Example: 75 is not excellent and lies in 51..100, so
         * goodState; 300 gives lightPollutionState. A negative value matches no band and falls to
         * the else branch, giving excellentState.
         */
        fun resolveByAqi(aqi: Int): AqiElement {
            val isExcellent = aqi in 0..50
            val isGood = !isExcellent && aqi in 51..100

            return when {
                isExcellent -> excellentState
                isGood -> goodState
                aqi in 101..Int.MAX_VALUE -> lightPollutionState
                else -> excellentState
            }
        }
    }

    private val pollutantAdapter = PollutantAdapter()

    private fun setupClickListener(binding: AirBinding) {
        binding.aqiState.setOnClickListener { onAqiClick() }
    }

    private fun setupRecycler(recyclerView: RecyclerView) {
        recyclerView.adapter = pollutantAdapter
    }

    private fun observeAqi(owner: LifecycleOwner) {
        viewModel?.nowAndPollutant?.observe(owner) { onAqiChanged(it) }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The click listener, adapter and observer are all skipped when there is no binding.
        val binding = binding ?: return

        setupClickListener(binding)
        setupRecycler(binding.recyclerPollutant)
        observeAqi(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        fragment = null
    }

    private fun updateAqiViews(liveData: LMWeatherRealTimeEntity) {
        val binding = binding ?: return
        val aqiElement = resolveByAqi(liveData.aqi)

        binding.tvAqiState.setText(aqiElement.state)

        binding.aqiState.setBackgroundResource(aqiElement.detailBgRes)

        val resources = binding.aqiState.resources

        // These colour bands match the label bands in resolveByAqi, including values under 0,
        // which land in the first branch here just as they get excellentState there.
        if (liveData.aqi <= 50) {
            binding.aqiProgress.setBgColor(resources.getColor(R.color.air_detail_state_excellent_light_bg))
            binding.aqiProgress.setStartColor(resources.getColor(R.color.air_detail_state_excellent_start))
            binding.aqiProgress.setEndColor(resources.getColor(R.color.air_detail_state_excellent_end))
        } else if (liveData.aqi <= 100) {
            binding.aqiProgress.setBgColor(resources.getColor(R.color.air_detail_state_good_light_bg))
            binding.aqiProgress.setStartColor(resources.getColor(R.color.air_detail_state_good_start))
            binding.aqiProgress.setEndColor(resources.getColor(R.color.air_detail_state_good_end))
        } else {
            binding.aqiProgress.setBgColor(resources.getColor(R.color.air_detail_state_pollute_light_bg))
            binding.aqiProgress.setStartColor(resources.getColor(R.color.air_detail_state_pollute_start))
            binding.aqiProgress.setEndColor(resources.getColor(R.color.air_detail_state_pollute_end))
        }

        binding.tvAqiValue.text = liveData.aqi.toString()

        // If no level is found, the influence text keeps its previous value.
        WeatherSuggestionHelper.getAqiLevel(liveData.aqi)?.let {
            binding.tvAqiInfluence.text = it.influence
        }

        // AQI is capped at 500 and shown as a percentage of that maximum
        val progress = 500.coerceAtMost(liveData.aqi).toFloat()

        // Example: AQI 250 gives 250 / 500 × 100 = 50; AQI 800 is capped to 500 and gives 100.
        binding.aqiProgress.progress = (progress / 500.0f * 100).toInt()
    }

    private fun onAqiClick() {
        // After onDestroy has cleared the fragment, a tap does nothing.
        val context = fragment?.context ?: return
        AqiDescActivity.start(
            context,
            "event_aqi_click",
            null,
            "event_aqi_page_show"
        )
    }

    /**
     * Shows the summary container before filling it, so it stays hidden until the first value
     * arrives.
     */
    private fun onAqiChanged(it: AirViewModel.NowAndPollutant) {
        binding?.clAirNow?.visible()

        updateAqiViews(it.realTime)

        // The whole pollutant list is replaced on each update, not merged.
        pollutantAdapter.setNewInstance(it.pollutant)
    }

    data class Pollutant(val value: String, val type: CharSequence)

    data class AqiElement(
        val lottiePath: String,
        val state: String,
        val stateSimple: String,
        @DrawableRes val detailBgRes: Int
    )

    /**
     * Each row shows the pollutant type in the first text and its value in the second.
     */
    class PollutantAdapter : BaseSingleAdapter<Pollutant, TwoTextBinding>() {
        override fun convert(holder: BaseViewHolder, item: Pollutant, binding: TwoTextBinding) {
            binding.secondText.setText(item.value)
            binding.firstText.text = item.type
        }

        override fun getLayoutId(): Int = R.layout.adapter_air_pollutant_item
    }
}

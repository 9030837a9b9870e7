/*
 * Shows the saved cars and today's traffic restriction for a chosen city, plus links to local help
 * pages. initView only wires the clicks. All data refresh happens in onResume, which reloads the
 * cars from CarRepository and re-reads the stored province and city, so changes made in the
 * add-car, my-car or city screens show up when the user comes back. The restriction is fetched on
 * an IO coroutine from the weather data source, and its limits are turned into label text on the
 * main dispatcher. Every view access goes through binding!!, so these methods rely on the binding
 * being set.
 */
package com.velraria.server.ctsweather.function.home.car

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velraria.server.ctsweather.R
import app.binding.LoveCarBinding
import com.velraria.server.ctsweather.common.base.BaseFragment
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.velraria.server.ctsweather.function.city.NewSelectCityActivity
import com.velraria.server.ctsweather.function.home.car.adapter.HomeCarListAdapter
import com.velraria.server.ctsweather.function.mycar.AddCarActivity
import com.velraria.server.ctsweather.function.mycar.MyCarActivity
import com.velraria.server.ctsweather.function.outside.JCGNewsWebActivity
import com.zenralix.weather.data.ext.getWeatherDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LoveCarFragment : BaseFragment<BaseViewModel, LoveCarBinding>() {

    /**
     * Stores the given bundle as the fragment's arguments; a null bundle leaves it with no
     * arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): LoveCarFragment {
            val fragment = LoveCarFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_love_car

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java


    override fun initView() {
        setupClickListeners()
    }


    /**
     * The four tip handlers each open a bundled HTML page from the app assets in
     * JCGNewsWebActivity with a fixed title; the View parameter is not used.
     */
    private fun openEnergyCarTips(view: View) {
        JCGNewsWebActivity.launch(
            activity,
            "新能源车养护技巧",
            "file:///android_asset/lovecar/green_yanghujiqiao.html"
        )
    }

    private fun openWinterEnergyCarTips(view: View) {
        JCGNewsWebActivity.launch(
            activity,
            "冬季新能源车使用注意事项",
            "file:///android_asset/lovecar/winter_green_zhuyishixiang.html"
        )
    }

    private fun openCarMaintenanceGuide(view: View) {
        JCGNewsWebActivity.launch(
            activity,
            "汽车养护知识",
            "file:///android_asset/lovecar/qiche_yanghuzhishi.html"
        )
    }

    private fun openWinterDrivingTips(view: View) {
        JCGNewsWebActivity.launch(
            activity,
            "冬天开车注意事项",
            "file:///android_asset/lovecar/winter_zhuyishixiang.html"
        )
    }

    private fun openMyCar(view: View) {
        MyCarActivity.launch(activity)
    }

    private fun openAddCar(view: View) {
        AddCarActivity.start(activity)
    }

    /**
     * Runs each time the fragment resumes, so the list and the restriction label follow changes
     * made in other screens.
     */
    override fun onResume() {
        super.onResume()
        updateCarList()
        refreshRestrictionStatus()
    }

    private fun refreshRestrictionStatus() {
        val carProvince = CarRepository.getProvince();
        val carCity = CarRepository.getCity();
        // Province and city must both be set. Otherwise the number is hidden, a city-select hint
        // is shown and no request is made.
        if (TextUtils.isEmpty(carProvince) || TextUtils.isEmpty(carCity)) {
            binding!!.tvRestrictNumber.visibility = View.GONE
            binding!!.tvSelectCityHint.visibility = View.VISIBLE
            binding!!.tvRestrictTitle.text = "今日限行"
        } else {
            binding!!.tvRestrictNumber.visibility = View.VISIBLE
            binding!!.tvSelectCityHint.visibility = View.GONE
            binding!!.tvRestrictTitle.text = carCity + "今日限行"
            loadTrafficRestriction()
        }
    }

    private fun updateCarList() {
        val cars = CarRepository.loadCars();
        // An empty list shows the placeholder and the add button. Otherwise a new adapter and
        // layout manager are attached on each call, replacing any earlier ones.
        if (cars.size == 0) {
            binding!!.emptyCarView.visibility = View.VISIBLE
            binding!!.btnAddCar.visibility = View.VISIBLE
            binding!!.rvCarList.visibility = View.GONE
        } else {
            binding!!.emptyCarView.visibility = View.GONE
            binding!!.btnAddCar.visibility = View.GONE
            binding!!.rvCarList.visibility = View.VISIBLE
            val adapter = HomeCarListAdapter()
            adapter.setNewInstance(cars.toMutableList())
            binding!!.rvCarList.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            binding!!.rvCarList.adapter = adapter
        }
    }

    private fun loadTrafficRestriction() {
        // Province and city are read before the coroutine starts, so the request uses the values
        // current at this call.
        val carProvince = CarRepository.getProvince()
        val carCity = CarRepository.getCity()
        MainScope().launch(Dispatchers.IO) {
            // context is null when the fragment is detached; the response is then null and the
            // main-thread block returns without touching any view.
            val trafficRestrictionResponse =
                context?.let { it.getWeatherDataSource().trafficRestrict("", carProvince, carCity) }
            MainScope().launch(Dispatchers.Main) {
                if (trafficRestrictionResponse == null) {
                    return@launch;
                }
                // No limits at all means no restriction today; the filtered result below is then
                // null or empty, so the block returns and keeps this text.
                if (trafficRestrictionResponse.limits == null || trafficRestrictionResponse.limits.isEmpty()) {
                    binding!!.tvRestrictNumber.text = "今日不限行"
                }
                // Only entries flagged restricted are considered, and only the first of them is
                // shown.
                val result =
                    trafficRestrictionResponse.limits?.filter {
                        it.restricted
                    }
                if (result == null || result.isEmpty()) {
                    return@launch
                }
                // An empty number string is treated as no restriction.
                if (result.get(0).number.length == 0) {
                    binding!!.tvRestrictNumber.text = "今日不限行"
                } else if (result.get(0).number.length > 1) {
                    val limitedItem = result.get(0)
                    val number = limitedItem.number
                    // Insert a separator between every character, then drop the leading and trailing one
                    val limitTimeText =
                        number.replace("", "、")
                    val lastTimeText = limitTimeText.substring(1, limitTimeText.length - 1)

                    binding!!.tvRestrictNumber.text = "尾号" + lastTimeText
                } else {
                    // A single-character number is shown right after "尾号".
                    binding!!.tvRestrictNumber.text = "尾号" + result.get(0).number
                }
            }
        }
    }

    /**
     * Called from initView; each handler ignores its View and only calls another activity's launch
     * or start method.
     */
    private fun setupClickListeners() {
        binding!!.btnMyCar.setOnClickListener { v -> openMyCar(v) }
        binding!!.btnAddCar.setOnClickListener { v -> openAddCar(v) }
        binding!!.layoutSelectCity.setOnClickListener { v -> openCitySelect(v) }
        binding!!.itemGreenCarTips.setOnClickListener { v -> openEnergyCarTips(v) }
        binding!!.itemWinterGreenCarTips.setOnClickListener { v -> openWinterEnergyCarTips(v) }
        binding!!.itemCarMaintenance.setOnClickListener { v -> openCarMaintenanceGuide(v) }
        binding!!.itemWinterDrivingTips.setOnClickListener { v -> openWinterDrivingTips(v) }
    }


    /**
     * requireContext throws if the fragment is not attached to a context.
     */
    private fun openCitySelect(view: View) {
        NewSelectCityActivity.start(requireContext(), true)
    }
}

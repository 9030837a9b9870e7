/*
 * Lists charge piles for a city and district picked from two spinners, paging more in as the user
 * pulls to load. initView wires the spinners, list and pull-to-load, observes the view model's
 * live data, then calls loadData. Picking a city entry asks the view model for its children, which
 * fill the district spinner. Filling that spinner selects district 0, which loads the first page.
 * Later pages reuse the names held in cityName and districtName, and each batteryInfo result
 * either replaces or extends the list.
 */
package com.velraria.server.ctsweather.function.battery

import analytics.EventTracker
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import app.binding.FragmentBatteryBinding
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.bean.WeatherCityBean
import com.velraria.server.ctsweather.common.base.BaseFragment
import com.velraria.server.ctsweather.function.weather.gone
import com.velraria.server.ctsweather.function.weather.visible
import com.mars.library.common.utils.Toaster
import nano.ChargePile.ChargePileInfo
import nano.ChargePile.GetCityChargePileResponse

class BatteryFragment :
    BaseFragment<BatteryViewModel, FragmentBatteryBinding>() {

    private val adapter = BatteryAdapter()

    /**
     * Both adapters are created in initView, and the listeners dereference them with !!, so the
     * listeners depend on initView having run first.
     */
    private var cityAdapter: WeatherCityAdapter? = null
    private var districtAdapter: WeatherCityAdapter? = null

    /**
     * Set on each city selection and read by both first-page and next-page loads, so every page
     * request uses the city picked last.
     */
    var cityName: String = ""
    private var districtName: String = ""

    private val cityListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            val cityBean = cityAdapter!!.getItem(position)
            cityName = cityBean.name
            // The answer comes back through cityList into updateDistricts, which then starts the
            // charge-pile load for the first district.
            viewModel.getCityByProvince(cityBean)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    private val districtListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            selectDistrict(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    companion object {

        /**
         * The given bundle becomes the fragment's arguments unchanged and may be null.
         */
        fun newInstance(bundle: Bundle?): BatteryFragment {
            val fragment = BatteryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        EventTracker.onEvent("event_charge_page_show")

        cityAdapter = WeatherCityAdapter(requireContext())
        districtAdapter = WeatherCityAdapter(requireContext())

        binding.recyclerView.adapter = adapter
        binding.citySpinner.onItemSelectedListener = cityListener
        binding.districtSpinner.onItemSelectedListener = districtListener
        binding.citySpinner.adapter = cityAdapter
        binding.districtSpinner.adapter = districtAdapter
        // Pulling up requests the next page for the currently stored city and district.
        binding.refresh.setOnLoadMoreListener {
            loadChargePiles()
        }

        viewModel.apply {
            provinceList.observe(viewLifecycleOwner) {
                updateCities(it)
            }

            cityList.observe(viewLifecycleOwner) {
                updateDistricts(it)
            }

            errorCode.observe(viewLifecycleOwner){
                handleLoadState(it)
            }

            batteryInfo.observe(viewLifecycleOwner) {
                handleChargePiles(it)
            }

            toastMessage.observe(viewLifecycleOwner) {
                showError(it)
            }
        }

        viewModel.loadData()
    }

    private fun updateCities(provinceList: List<WeatherCityBean>) {
        // The cast needs the emitted list to be an ArrayList at runtime, or it throws
        // ClassCastException.
        cityAdapter?.setCities(provinceList as ArrayList<WeatherCityBean>)
        cityAdapter?.notifyDataSetChanged()
    }


    private fun updateDistricts(districtList: List<WeatherCityBean>) {
        districtAdapter?.setCities(districtList as ArrayList<WeatherCityBean>)
        districtAdapter?.notifyDataSetChanged()

        // selectDistrict is also called directly because a spinner already at position 0 does not
        // report the same selection again, so a new district list would otherwise load nothing.
        binding.districtSpinner.setSelection(0)
        selectDistrict()
    }

    /**
     * The code value is not read, so every emitted error hides the list and shows the empty view.
     */
    private fun handleLoadState(code: Int?) {
        binding.refresh.gone()
        binding.clEmpty.visible()
        binding.refresh.finishLoadMore()
    }

    private fun handleChargePiles(response: GetCityChargePileResponse) {
        val list = ArrayList<ChargePileInfo>()
        for (info in response.chargePiles) {
            list.add(info)
        }
        // The load-more footer is stopped before any branch, so it never keeps spinning whatever
        // the response holds.
        binding.refresh.finishLoadMore()

        // When total exceeds 1, rows are appended to the current list and no more data is set when
        // this response brought none or was the last page; otherwise the list is replaced, or the
        // empty view shown when nothing came back.
        if (response.total > 1L) {
            binding.clEmpty.gone()
            binding.refresh.visible()
            if (list.isNotEmpty()) {
                // For example, total 5 with 10 rows and hasMore false appends the rows and then
                // blocks further pulls. Total 1 with 3 rows replaces the list instead.
                binding.refresh.setNoMoreData(!response.hasMore)
                adapter.addData(list)
            } else {
                binding.refresh.setNoMoreData(true)
            }
        } else {
            if (list.isNotEmpty()) {
                binding.clEmpty.gone()
                binding.refresh.visible()
                binding.refresh.setNoMoreData(false)
                adapter.setNewInstance(list)
            } else {
                binding.refresh.gone()
                binding.clEmpty.visible()
            }
        }
    }

    private fun showError(errorMessage: String?) {
        Toaster.show(requireContext(), errorMessage)
        // Stopping the footer here lets the user pull again after a failed page.
        binding.refresh.finishLoadMore()
    }

    private fun loadChargePiles() {
        // 正在加载中
        if (viewModel.loading.value == true)
            return
        // This sends no page number, so which page comes next is decided by the view model.
        viewModel.refreshBatteryInfo(cityName, districtName)
    }

    private fun selectDistrict(position: Int = 0) {
        // 正在加载中
        if (viewModel.loading.value == true)
            return
        // Because of the loading guard above, a district picked while a load is running is
        // dropped, and districtName keeps the old value.
        districtName = districtAdapter!!.getItem(position).name
        viewModel.loadBatteryInfoFirstPage(cityName, districtName)
        // The old rows are cleared and the list is scrolled to the top, so the first page that
        // arrives is not shown below the previous district's rows.
        adapter.setNewInstance(null)
        binding.recyclerView.scrollToPosition(0)
    }

    override fun getViewModelClass() = BatteryViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_battery
}

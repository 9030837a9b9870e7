/*
 * Shows the saved city list and lets the user pick, add or delete a city, or add the current
 * location. initView wires the listeners, binding, list, click handlers and LiveData observers,
 * then calls loadData. The view model answers through those observers, which fill or patch
 * cityAdapter. A tap on the location row disables it, checks the GPS provider and then the
 * permission, and finally calls viewModel.startLocation; each path that ends re-enables the row.
 * Results from the city picker (code 1) and the GPS or permission settings screens
 * (gpsRequestCode) come back to onActivityResult, which passes control to the host through
 * CityChangeListener.
 */
package com.velraria.server.ctsweather.function.city

import com.velraria.server.ctsweather.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.common.base.BaseFragment
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.velraria.server.ctsweather.function.setting.SettingActivity
import com.velraria.server.ctsweather.util.PermissionsUtil
import com.velraria.server.ctsweather.util.WeatherUtil
import com.zenralix.matrix.SystemInfo
import com.mars.library.common.utils.PermissionHelper
import databinding.FragmentAddWeather2Binding
import ui.dialog.OpenGpsDialog
import dialog.SdPermissionDialog
import ui.dialog.SimpleDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.EventTracker
import java.util.ArrayList

class AddWeatherFragment2 : BaseFragment<AddWeatherViewModel2, FragmentAddWeather2Binding>() {
    private var progressDialog: SimpleDialog? = null
    /**
     * Kept across calls so an open dialog can be dismissed before another is shown. The request
     * dialog reuses this instance, while the settings dialog always replaces it.
     */
    private var sdPermissionDialog: SdPermissionDialog? = null

    /** 是否为观察者模式 */
    private var changeObserver = false

    override fun getViewModelClass(): Class<AddWeatherViewModel2> = AddWeatherViewModel2::class.java
    override fun getLayoutId(): Int = R.layout.fragment_add_weather2

    /** 天气数据变化监听器：监听全局天气数据刷新事件 */
    private val weatherListener = object : WeatherUtil.WeatherListener {
        override fun onLocationUpdated(location: HomeTitleLocationBean, position: Int) {
        }
        override fun onLocationRemoved(position: Int) {}
        override fun onCurrentLocationChanged(oldLocation: HomeTitleLocationBean?, newLocation: HomeTitleLocationBean) {
        }
        // Only onRefresh acts. It reloads the whole list, which is why local inserts and removals
        // are skipped while changeObserver is true.
        override fun onRefresh() {
            viewModel.loadData()
        }
    }

    private val adapterListener = object : CityPreviewAdapter2.AdapterListener {
        override fun onDeleteClick(position: Int, node: WeatherUtil.Node, adapter: CityPreviewAdapter2) {
            val ctx = context ?: return
            // Type 1 nodes are refused with a toast, so the view model's deleteItem never receives
            // them.
            if (node.type == 1) {
                Toast.makeText(ctx, "定位城市不可以删除", Toast.LENGTH_SHORT).show()
            } else {
                viewModel.deleteItem(node, position)
            }
        }
    }

    /**
     * Created with the fragment instance, so it outlives each view. onDestroy empties it.
     */
    private val cityAdapter = CityPreviewAdapter2(adapterListener)

    override fun initView() {
        // Without a context nothing is wired, not even the observers or the first loadData.
        if (context == null) {
            return
        }
        // 注册天气数据变化监听器
        initWeatherChangeListener()
        // 绑定 ViewModel
        binding.setViewModel(viewModel)
        // 初始化定位按钮
        initLocationView()
        // 初始化城市列表 RecyclerView
        initRecyclerView()
        // 初始化各控件点击事件
        initClickListeners()
        // 初始化 ViewModel 数据观察者
        initDataObservers()
        // 刷新数据
        viewModel.loadData()
    }

    private fun initWeatherChangeListener() {
        // A missing bundle or key gives true. True registers the global listener and turns off the
        // local list patches in updateLocationNode and onCityRemoved.
        changeObserver = arguments?.getBoolean("change_observer", true) ?: true
        if (changeObserver) {
            WeatherUtil.addListener(weatherListener)
        }
    }

    private fun initLocationView() {
        binding.layoutLocation.tvLocation.text = "点击获取当前位置"
        binding.layoutLocation.locationContainer.setOnClickListener { view ->
            view.setEnabled(false)
            checkAndRequestLocationPermission()
        }
    }

    private fun initRecyclerView() {
        SystemInfo.fitStatusBar(binding.statusBar, true)
        binding.rvCity.apply {
            adapter = cityAdapter
        }
    }

    private fun initClickListeners() {
        binding.ivBack.setOnClickListener { view -> navigateBack() }
        binding.btnAddCity.setOnClickListener { view -> onAddCityClick() }
        // The adapter position becomes WeatherUtil's current index before the host is asked to
        // refresh.
        cityAdapter.setOnItemClickListener { adapter, view, i -> onCityItemClick(adapter, view, i) }
        binding.ivSetting.setOnClickListener { view -> openSettings() }
    }

    private fun initDataObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even though the
        // fragment and adapter remain.
        viewModel.getLocationList().observe(viewLifecycleOwner) { list -> updateCityListData(list) }
        viewModel.getNodeList().observe(viewLifecycleOwner) { list -> updateNodeListData(list) }
        viewModel.getPosition().observe(viewLifecycleOwner) { position -> onCityRemoved(position) }
        viewModel.getPairResult().observe(viewLifecycleOwner) { pair -> updateCityPreview(pair) }
        viewModel.getLocationNodeData().observe(viewLifecycleOwner) { pair -> updateLocationNode(pair) }
        viewModel.locationEvent.observe(viewLifecycleOwner) { locationInfo -> refreshLocationInfo(locationInfo) }
        viewModel.statusEvent.observe(viewLifecycleOwner) { event -> checkLocationAvailable(event) }
    }

    private fun updateCityListData(data: List<HomeTitleLocationBean>?) {
        // A null or empty list only hides the RecyclerView. The adapter keeps its old rows.
        if (data.isNullOrEmpty()) {
            binding.rvCity.visibility = View.GONE
        } else {
            binding.rvCity.visibility = View.VISIBLE
            cityAdapter.updateData(data)
        }
    }

    private fun updateNodeListData(data: MutableList<WeatherUtil.Node>?) {
        if (data.isNullOrEmpty()) {
            binding.rvCity.visibility = View.GONE
        } else {
            binding.rvCity.visibility = View.VISIBLE
            // The node list replaces the adapter contents and also ends loading. The progress
            // dialog is dismissed and loading is set to false, but only in this non-empty branch.
            cityAdapter.setNewInstance(data)
            progressDialog?.dismiss()
            viewModel.getLoading().setValue(false)
        }
    }

    private fun updateCityPreview(data: kotlin.Pair<Int, Int>?) {
        // The pair's values are ignored. Any emission redraws every row.
        cityAdapter.notifyDataSetChanged()
    }

    private fun updateLocationNode(data: kotlin.Pair<HomeTitleLocationBean, WeatherUtil.Node>?) {
        // The new location node goes in at index 0, above the saved cities. When observing, the
        // global refresh rebuilds the list instead.
        if (data != null && !changeObserver) {
            cityAdapter.addData(0, data.second)
        }
    }

    private fun refreshLocationInfo(locationInfo: BaseViewModel.LocationInfo?) {
        // Assumes locationEvent never posts null, because a null value throws here.
        viewModel.addGps(locationInfo!!)
        // The row is re-enabled only after addGps has taken the location.
        binding.layoutLocation.locationContainer.setEnabled(true)
    }

    private fun checkLocationAvailable(event: BaseViewModel.StatusEvent?) {
        // Any status event re-enables the row, whatever its content.
        binding.layoutLocation.locationContainer.setEnabled(true)
    }

    // ==================== 导航 ====================

    private fun navigateBack() {
        val activity = getActivity()
        // Navigation happens only when the host activity implements CityChangeListener. Otherwise
        // the tap does nothing.
        if (activity is CityChangeListener) {
            // Action 0 is passed to the host unchanged.
            activity.onDrawerAction(0)
        }
    }

    private fun navigateAndFinish() {
        val activity = getActivity()
        if (activity is CityChangeListener) {
            activity.refreshData()
        }
    }

    // ==================== 事件处理 ====================

    private fun onCityItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The index must be set first, because the host's refreshData follows right after.
        WeatherUtil.setCurrentIndex(position)
        navigateAndFinish()
    }

    private fun onAddCityClick() {
        EventTracker.onEvent("event_select_city_click")
        // canAddCity runs off the main thread. If the scope was cancelled meanwhile, no UI work
        // follows.
        lifecycleScope.launch(Dispatchers.IO) {
            val canAdd = WeatherUtil.canAddCity()
            if (!isActive) return@launch
            withContext(Dispatchers.Main) {
                // The activity may be gone by the time the IO call returns, so the result is
                // dropped in that case.
                val act = getActivity() ?: return@withContext
                if (canAdd) {
                    openSelectCity()
                } else {
                    Toast.makeText(act, "最多只可添加10个城市", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun openSettings() {
        val intent = Intent(context, SettingActivity::class.java)
        // With FLAG_ACTIVITY_NEW_TASK the settings screen starts in a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    // ==================== 列表操作 ====================

    private fun onCityRemoved(position: Int?) {
        if (changeObserver) {
            return
        }
        // itemCount is the current count plus one, and the min with the same value changes
        // nothing. Example: 4 rows, position 2. itemCount is 5, and 5 > 2, so row 2 is removed.
        // Since 2 < 4, rows from 2 are refreshed with a count of 5 - 2 + 1 = 4. Since 2 > 0, row 0
        // is redrawn as well.
        val itemCount = cityAdapter.itemCount + 1
        val removePosition = position!!
        // The second operand is the same count plus one, so the test is the same as itemCount >
        // removePosition.
        if (Math.min(itemCount, cityAdapter.itemCount + 1) > removePosition) {
            cityAdapter.data.removeAt(removePosition)
            cityAdapter.notifyItemRangeRemoved(removePosition, 1)
            if (removePosition < itemCount - 1) {
                cityAdapter.notifyItemRangeChanged(removePosition, itemCount - removePosition + 1)
            }
            if (removePosition > 0) {
                cityAdapter.notifyItemChanged(0)
            }
        }
    }

    // ==================== 权限管理 ====================

    private val gpsRequestCode = 2

    /**
     * Only the GPS provider is checked, so network-only location counts as off here.
     */
    private fun isGpsEnabled(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun checkAndRequestLocationPermission() {
        if (context == null) return
        // The application context is used for the system service and permission checks. The
        // fragment's context is only tested for null.
        val ctx = WeatherApplication.getApp()

        if (!isGpsEnabled(ctx)) {
            // With GPS off, the flow stops here. It resumes in onActivityResult after the user
            // comes back from the location settings.
            val gpsDialog = OpenGpsDialog(requireActivity())
            gpsDialog.setOpenListener { view -> openGpsSettings(gpsDialog, view) }
            gpsDialog.show()
            binding.layoutLocation.locationContainer.setEnabled(true)
            return
        }

        val ctx2 = WeatherApplication.getApp()
        if (PermissionsUtil.hasLocationPermission(ctx2)) {
            viewModel.startLocation()
        } else {
            // When shouldOpenSettings is true, the user is sent to the settings dialog. Otherwise
            // the system request is shown. Either way the row is re-enabled, because the outcome
            // returns through onRequestPermissionsResult or onActivityResult.
            val shouldShowRationale = PermissionHelper.shouldOpenSettings(requireActivity())
            if (shouldShowRationale) {
                showPermissionSettingDialog()
            } else {
                showPermissionRequestDialog()
            }
            binding.layoutLocation.locationContainer.setEnabled(true)
        }
    }

    private fun openGpsSettings(dialog: OpenGpsDialog, view: View) {
        dialog.dismiss()
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The result arrives in onActivityResult with gpsRequestCode.
        startActivityForResult(intent, gpsRequestCode)
    }

    private fun showPermissionRequestDialog() {
        if (!SystemInfo.isAlive(getActivity())) {
            return
        }
        sdPermissionDialog?.dismiss()

        if (sdPermissionDialog == null) {
            sdPermissionDialog = SdPermissionDialog(requireActivity())
        }
        val dialog = sdPermissionDialog!!
        // The callback is set again on each call, so the reused dialog always acts for this
        // fragment.
        dialog.setPermissionCallback { permissions ->
            sdPermissionDialog!!.dismiss()
            // Request code 1 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(requireActivity(), permissions, 1)
            PermissionHelper.markRequested()
        }
        dialog.showRequestState()
    }

    private fun showPermissionSettingDialog() {
        if (!SystemInfo.isAlive(getActivity())) {
            return
        }
        sdPermissionDialog?.dismiss()

        val dialog = SdPermissionDialog(requireActivity())
        sdPermissionDialog = dialog
        // The dialog is given this fragment and gpsRequestCode, so the settings result comes back
        // through the same onActivityResult branch as the GPS settings.
        dialog.showFragmentSettingsState(this, gpsRequestCode) {
            sdPermissionDialog!!.dismiss()
        }
    }

    // ==================== Activity 结果处理 ====================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 is the city picker and 2 is gpsRequestCode. RESULT_OK from either one hands
        // control to the host through refreshData. A non-OK return with gpsRequestCode retries
        // location only if permission is held.
        if ((requestCode == 1 || requestCode == 2) && resultCode == Activity.RESULT_OK) {
            navigateAndFinish()
        } else if (requestCode == gpsRequestCode) {
            val ctx = requireContext()
            if (PermissionsUtil.hasLocationPermission(ctx)) {
                // Re-running the full check tests GPS again before starting location.
                checkAndRequestLocationPermission()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is not read. The permission is checked again, and the full check then
        // reaches startLocation.
        if (requestCode == 1) {
            val ctx = requireContext()
            if (PermissionsUtil.hasLocationPermission(ctx)) {
                checkAndRequestLocationPermission()
            }
        }
        // This branch also handles results that share the settings code 2.
        if (requestCode == gpsRequestCode) {
            val ctx = requireContext()
            if (PermissionsUtil.hasLocationPermission(ctx)) {
                checkAndRequestLocationPermission()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Emptying the adapter drops its nodes. The global listener is removed so WeatherUtil
        // stops calling into this fragment.
        cityAdapter.setNewInstance(ArrayList())
        WeatherUtil.removeListener(weatherListener)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun openSelectCity() {
        val activity = getActivity() ?: return
        val intent = Intent(activity, NewSelectCityActivity::class.java)
        // Code 1 is matched in onActivityResult, where RESULT_OK passes control to the host.
        startActivityForResult(intent, 1)
    }

    companion object {
    }
}

/*
 * Hosts one CityChooseFragment in a container and sets the status bar color to match the
 * city-choosing background. initView puts the fragment in place, and permission results that reach
 * the activity are passed on to that same fragment instance.
 */
package com.velraria.server.ctsweather.function.city

import android.content.Context
import android.content.Intent
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.common.base.BaseActivity
import com.velraria.server.ctsweather.common.base.BaseViewModel
import app.binding.FrameOnlyBase

open class NewSelectCityActivity :
    BaseActivity<BaseViewModel, FrameOnlyBase>() {

    companion object {
        /**
         * The flag travels in the launch Intent under the key "fromCar".
         */
        fun start(context: Context, fromCar: Boolean) {
            context.startActivity(Intent(context, NewSelectCityActivity::class.java).apply {
                putExtra("fromCar", fromCar)
            })
        }
    }

    /**
     * Created on first use and then kept, so showFragment and the permission forwarding both reach
     * the same fragment.
     */
    val nextShowFragment by lazy {
        CityChooseFragment()
    }

    override fun getLayoutId() = R.layout.activity_choose_city_new

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initView() {
        window.statusBarColor = getColor(R.color.city_choose_background)//设置statusBar颜色
        showFragment()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        nextShowFragment.handlePermissionResult(requestCode, permissions, grantResults)
    }

    fun showFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.city_choose_container_fl, nextShowFragment)
            // This does not throw if state is already saved, but the change may then be lost when
            // the activity is restored.
            commitAllowingStateLoss()
        }
    }
}

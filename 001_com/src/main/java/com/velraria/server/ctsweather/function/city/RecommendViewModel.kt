/*
 * Gathers what the city-choosing screen needs and publishes it through LiveData: the user's
 * located entry, the codes of places already followed, and the server's hot cities and scenic
 * spots. loadData runs on an IO coroutine tied to the ViewModel. It reads the followed-location
 * list first and fetches the hot lists after that. Every value is set with postValue, so observers
 * receive it on the main thread.
 */
package com.velraria.server.ctsweather.function.city

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velraria.server.ctsweather.bean.CityProvider
import com.velraria.server.ctsweather.bean.HomeTitleLocationBean
import com.velraria.server.ctsweather.bean.ScenicProvider
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.velraria.server.ctsweather.util.WeatherUtil
import com.zenralix.weather.api.LMWeatherOwnApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nano.Weather.LMHotCityEntity
import nano.Weather.LMHotScenicEntity

class RecommendViewModel : BaseViewModel() {
    companion object

    val cityCodes = MutableLiveData<Set<String>>() //城市代码
    val scenicCodes = MutableLiveData<Set<String>>()   //景点代码
    val homeTitleLocation = MutableLiveData<HomeTitleLocationBean>()//用户定位信息
    val hotCities = MutableLiveData<List<LMHotCityEntity>>()        //热门城市列表
    val hotScenics = MutableLiveData<List<LMHotScenicEntity>>()     //热门景点列表
    val loading = MutableLiveData(false)
    val statusCode = MutableLiveData<Int>() // 1 加载失败 2 加载成功
    /**
     * 加载已选择的城市代码和景点代码，用于后续根据当前选择的 【城市和景点】 高亮对应item.
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            /* 获取所有我关注的地点信息列表，并遍历 */
            WeatherUtil.getLocationList().also { titleLocations ->
                //如果viewModel已经销毁，协程将不再执行
                if (!isActive) {
                    // This is the only cancellation check, and it runs after the location list is
                    // read and before the hot lists are fetched.
                    return@launch
                }

                // Insertion-ordered sets drop duplicate codes. Cities are keyed by areaCode, and
                // scenic spots by idCode, which is the key HotScenicChooseAdapter looks up.
                val cityCodes = LinkedHashSet<String>()
                val scenicCodes = LinkedHashSet<String>()
                titleLocations.forEach {
                    // If more than one entry is located, postValue may deliver only the last one.
                    if (it.isLocated) {
                        //记录当前定位信息
                        homeTitleLocation.postValue(it)
                    } else if (it.isCity()) {
                        cityCodes.add((it.provider as CityProvider).city.areaCode)
                    } else if (it.isScenic()) {
                        scenicCodes.add((it.provider as ScenicProvider).scenic.idCode)
                    }
                }
                //通知当前已选地点列表
                if (cityCodes.size > 0) {
                    this@RecommendViewModel.cityCodes.postValue(cityCodes)
                }
                if (scenicCodes.size > 0) {
                    this@RecommendViewModel.scenicCodes.postValue(scenicCodes)
                }
            }
            /* 加载热门城市和景点 */
            LMWeatherOwnApi.getInstance().getHotCitiesScenic(0.0, 0.0)
                .also { response ->
                    if (response.isSuccess()) {
                        // Each list is posted only when it is present, so a success with no data
                        // still posts status 2.
                        response.getData()?.hotCities?.also { hotCities.postValue(it.toList()) }
                        response.getData()?.hotScenics?.also { hotScenics.postValue(it.toList()) }
                        statusCode.postValue(2)
                    } else {
                        statusCode.postValue(1)
                    }

                }
        }
    }
}

/*
 * Drives a piece and gem reward screen: each request method posts a JSON body to a server path on
 * the IO dispatcher and publishes the parsed result or an error into LiveData fields that the UI
 * observes. A network result counts as failure when the first element of the response pair is not
 * 200 or the code in its second element is not 0; failure posts null, an error string, or both.
 * showRewardAd loads a rewarded ad against the held Activity. When the ad reports success with a
 * trace id, it chains into requestGemReward or requestPieceReward according to the business type.
 * setActivity has to run before showRewardAd because weakActivity is lateinit.
 */
package com.veltero.common.main.piece

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.veltero.common.main.ads.AdsCallback
import com.veltero.common.main.ads.RewardImpl
import com.veltero.common.main.network.ApiClient
import com.veltero.common.main.piece.bean.LotteryResult
import com.veltero.common.main.piece.bean.PiecePageInfo
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class PieceViewModel : BaseViewModel() {

    /**
     * Held weakly so the ViewModel does not keep the Activity alive; it is read only in
     * showRewardAd, which dereferences it with !!, so the Activity must still be reachable when an
     * ad is shown.
     */
    lateinit var weakActivity: WeakReference<Activity>

    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val pageLoaded = MutableLiveData<Boolean>()
    /**
     * Set true when an ad load starts and false once the ad callback arrives, whatever the
     * outcome.
     */
    val rewardFinished = MutableLiveData<Boolean>()
    val businessType = MutableLiveData<PieceBusinessType>()
    /**
     * Receives the type when the ad callback reports failure.
     */
    val failedBusinessType = MutableLiveData<PieceBusinessType>()
    val pageInfo = MutableLiveData<PiecePageInfo>()
    val lotteryResult = MutableLiveData<LotteryResult>()
    /**
     * Updated from balanceGems on the success paths of page-info, reward and lottery, so it
     * follows whichever response was posted last.
     */
    val gemBalance = MutableLiveData<Int>()
    /**
     * Only set by requestGemReward, from the gems field of a LotteryResult.
     */
    val gems = MutableLiveData<Int>()

    /**
     * 初始化页面数据
     */
    fun loadData() {
        // All results leave this IO coroutine through postValue, which delivers on the main
        // thread; if several posts to one LiveData land before it runs, only the last is seen.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiClient.post(
                    "/wzapp/piece/page-info",
                    JSONObject()
                )
                // The first pair element is checked as the transport status, while the second
                // carries the app-level code, data and message.
                val resultCode = response.first
                if (resultCode != 200) {
                    // Null on pageInfo is the failure signal for observers; gemBalance is left
                    // unchanged.
                    pageInfo.postValue(null)
                } else {
                    val apiResponse = response.second
                    if (apiResponse.code == 0) {
                        val data = apiResponse.data
                        // data is re-serialised with toString and parsed by Gson; only IOException
                        // is caught below, so any other exception from parsing is not turned into
                        // a null post.
                        val resultInfo = Gson().fromJson(
                            data.toString(),
                            PiecePageInfo::class.java
                        )
                        gemBalance.postValue(resultInfo.balanceGems)
                        pageInfo.postValue(resultInfo)
                    } else {
                        pageInfo.postValue(null)
                    }
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
                pageInfo.postValue(null)
            }
        }
    }

    fun requestGemReward(traceId: String?, pageName: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = JSONObject()
                // With org.json, put with a null value removes the key, so a null traceId or
                // pageName is simply absent from the body.
                body.put("traceId", traceId)
                body.put("pageName", pageName)
                // Same endpoint as requestPieceReward, but this variant publishes gems and the
                // balance and never touches lotteryResult or loading.
                val response = ApiClient.post(
                    "/wzapp/piece/reward",
                    body
                )
                val resultCode = response.first
                if (resultCode != 200) {
                    errorMessage.postValue("出错啦～请重试！")
                } else {
                    val apiResponse = response.second
                    if (apiResponse.code == 0) {
                        val data = apiResponse.data
                        val resultInfo = Gson().fromJson(
                            data.toString(),
                            LotteryResult::class.java
                        )
                        gemBalance.postValue(resultInfo.balanceGems)
                        gems.postValue(resultInfo.gems)
                    } else {
                        // The server message is shown when present; a null or empty one falls back
                        // to the generic retry text.
                        if (TextUtils.isEmpty(apiResponse.message)) {
                            errorMessage.postValue("出错啦～请重试！")
                        } else {
                            errorMessage.postValue(apiResponse.message)
                        }
                    }
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
                errorMessage.postValue("出错啦～请重试！")
            }
        }
    }

    /**
     * Reward call for the free piece ad: goodsId and pageSource are added only when non-null,
     * success posts the whole LotteryResult, and every failure posts null to lotteryResult
     * alongside an error message.
     */
    fun requestPieceReward(traceId: String?, pageName: String?, goodsId: String?, pageSource: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loading.postValue(true)
                val body = JSONObject()
                body.put("traceId", traceId)
                body.put("pageName", pageName)
                goodsId?.let {
                    body.put("goodsId", it)
                }
                pageSource?.let {
                    body.put("pageSource", it)
                }
                val response = ApiClient.post(
                    "/wzapp/piece/reward",
                    body
                )
                val resultCode = response.first
                if (resultCode != 200) {
                    lotteryResult.postValue(null)
                    errorMessage.postValue("出错啦～请重试！")
                } else {
                    val apiResponse = response.second
                    if (apiResponse.code == 0) {
                        val data = apiResponse.data
                        val resultInfo = Gson().fromJson(
                            data.toString(),
                            LotteryResult::class.java
                        )
                        gemBalance.postValue(resultInfo.balanceGems)
                        lotteryResult.postValue(resultInfo)
                    } else {
                        lotteryResult.postValue(null)
                        if (TextUtils.isEmpty(apiResponse.message)) {
                            errorMessage.postValue("出错啦～请重试！")
                        } else {
                            errorMessage.postValue(apiResponse.message)
                        }
                    }
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
                errorMessage.postValue("出错啦～请重试！")
                lotteryResult.postValue(null)
            }
        }
    }

    /**
     * 碎片抽奖请求
     */
    fun gemLottery(goodsId: String? = null) {
        // Calls the lottery path with an optional goodsId; result handling matches
        // requestPieceReward, so lotteryResult is null on any failure and the balance is refreshed
        // on success.
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike requestPieceReward, loading is posted before entering the try.
            loading.postValue(true)
            try {
                val body = JSONObject()
                goodsId?.let {
                    body.put("goodsId", it)
                }
                val response = ApiClient.post(
                    "/wzapp/piece/lottery",
                    body
                )
                val resultCode = response.first
                if (resultCode != 200) {
                    lotteryResult.postValue(null)
                    errorMessage.postValue("出错啦～请重试！")
                } else {
                    val apiResponse = response.second
                    if (apiResponse.code == 0) {
                        val data = apiResponse.data
                        val resultInfo = Gson().fromJson(
                            data.toString(),
                            LotteryResult::class.java
                        )
                        gemBalance.postValue(resultInfo.balanceGems)
                        lotteryResult.postValue(resultInfo)
                    } else {
                        lotteryResult.postValue(null)
                        if (TextUtils.isEmpty(apiResponse.message)) {
                            errorMessage.postValue("出错啦～请重试！")
                        } else {
                            errorMessage.postValue(apiResponse.message)
                        }
                    }
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
                errorMessage.postValue("出错啦～请重试！")
                lotteryResult.postValue(null)
            }
        }
    }

    /**
     * Each constant carries the page name passed to the ad loader and used as the fallback
     * pageName in the reward request.
     */
    enum class PieceBusinessType(val pageName: String) {
        GEM_REWARD_VIDEO("video_jewel_reward_video"),
        CARD_REWARD_VIDEO("checkin_jewel_reward_video"),
        FREE_REWARD_VIDEO("free_jigsaw_reward_video")
    }

    fun showRewardAd(type: PieceBusinessType, goodsId: String? = null, pageSource: String? = null) {
        // Both posts happen before the ad load starts, so observers learn the type even if loading
        // the ad fails.
        businessType.postValue(type)
        rewardFinished.postValue(true)
        val rwImpl = RewardImpl()
        rwImpl.load(
            weakActivity.get()!!,
            type.pageName,
            object : AdsCallback {
                override fun onAdsResult(result: Boolean, resultData: JSONObject?) {
                    rewardFinished.postValue(false)
                    if (result) {
                        // optString returns an empty string for a missing key, so the later null
                        // check only catches a null resultData. Example: {"traceId":"t1"} gives
                        // traceId "t1" and rewardPage "", so finalPageName becomes type.pageName.
                        val traceId = resultData?.optString("traceId")
                        val rewardPage = resultData?.optString("pageName")
                        // A successful ad without a trace id makes no server call, and nothing is
                        // posted besides rewardFinished.
                        if (traceId != null && !TextUtils.isEmpty(traceId)) {
                            // Fall back to the ad's own page name when the result carries none
                            val finalPageName =
                                if (rewardPage != null && !TextUtils.isEmpty(rewardPage)) {
                                    rewardPage
                                } else {
                                    type.pageName
                                }
                            // GEM and CARD both route to requestGemReward; only FREE forwards
                            // goodsId and pageSource.
                            when (type) {
                                PieceBusinessType.GEM_REWARD_VIDEO -> {
                                    requestGemReward(traceId, finalPageName)
                                }

                                PieceBusinessType.CARD_REWARD_VIDEO -> {
                                    requestGemReward(traceId, finalPageName)
                                }

                                PieceBusinessType.FREE_REWARD_VIDEO -> {
                                    requestPieceReward(traceId, finalPageName, goodsId, pageSource)
                                }
                            }
                        }
                    } else {
                        // Failure posts only the type; no error message is set.
                        failedBusinessType.postValue(type)
                    }
                }
            })
    }

    /**
     * Must be called before showRewardAd, since reading the lateinit weakActivity before
     * assignment throws.
     */
    fun setActivity(activity: Activity) {
        weakActivity = WeakReference(activity)
    }
}

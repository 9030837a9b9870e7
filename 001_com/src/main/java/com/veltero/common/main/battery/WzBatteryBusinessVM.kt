/*
 * Runs the battery page's rewarded-video flows. Each public request method shows a waiting dialog
 * and loads a rewarded ad through RewardImpl. On success it either submits the reward to the
 * backend or posts a result; on failure it shows a shared error dialog, whose retry and close
 * actions come back through the BatteryDialogCallBack overrides. Backend calls run on
 * viewModelScope's IO dispatcher and end in postResult, which feeds resultLiveData, while
 * closeEvent reports which flow's error dialog was closed. attachActivity must run before any
 * request or show method, because those read weakActivity and fragmentManager with non-null
 * assertions.
 */
package com.veltero.common.main.battery

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.velraria.server.ctsweather.util.PreferenceStore
import com.zenralix.matrix.SystemInfo
import com.veltero.common.main.ads.AdsCallback
import com.veltero.common.main.ads.RewardImpl
import com.veltero.common.main.battery.dialog.BatteryBusinessDialog
import com.veltero.common.main.battery.dialog.BatteryDialogCallBack
import com.veltero.common.main.battery.dialog.ChargeRewardDialog
import com.veltero.common.main.battery.dialog.ChargingBonusDialog
import com.veltero.common.main.battery.dialog.RewardLoadingDialog
import com.veltero.common.main.network.ApiClient
import rewarddialog.RewardDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.IOException
import java.lang.ref.WeakReference
import analytics.EventTracker

/**
 * Implements BatteryDialogCallBack so that the error dialog, built with this view model as its
 * callback, can trigger a retry through onRewardAction or report a close through onClose.
 */
class WzBatteryBusinessVM : WzBatteryBaseViewModel(), BatteryDialogCallBack {
    /**
     * Set only by attachActivity, so reading it earlier throws. Every ad callback re-reads it and
     * stops if the activity has been collected.
     */
    private lateinit var weakActivity:WeakReference<AppCompatActivity> //避免内存泄漏应该使用弱引用
    /**
     * Held strongly until onCleared sets it to null. The show methods assert it is non-null.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * A single instance is shared by all flows. Its type field records the flow that failed last,
     * and onRewardAction and onClose read that type.
     */
    private var rewardErrorDialog: BatteryBusinessDialog? = null //错误类型dialog
    private var rewardLoadingDialog: RewardLoadingDialog? = null //loadingdialog
    private var chargeRewardDialog: ChargeRewardDialog? = null //正在领取中弹框
    private var chargeRedPkgDialog: ChargingBonusDialog? = null //好运金币奖励弹框
    /**
     * Set by showChargeRedPkg and read only when a CHARGINGRED_PKG reward is submitted, where its
     * id is sent as bubbleId.
     */
    private var bubble: ChargePageInfo.BubbleDTO? = null //红包数据

    /**
     * Backend submissions and a successful EXPERIENCE_CHARGING ad post here. GET_REWARD and
     * CHARGINGRED_PKG successes post only from the reward dialog's listeners.
     */
    val resultLiveData = MutableLiveData<WzBatteryCallbackData>()
    /**
     * Carries the error dialog's current type, which is null if that dialog was never created.
     */
    val closeEvent = MutableLiveData<WzBatteryBusinessType>()
    /**
     * Stays -1 until requestWithdrawFinishReward stores an id. A retry from the error dialog
     * reuses this id.
     */
    private var pendingWithdraw: Int = -1 //提现红包id

    /**
     * 体验闪充奖励
     * */
    fun requestExperienceReward() {
        // This flow never calls the backend: a successfully loaded ad is enough to post success.
        showLoadingDialog()
        val rewardImpl = RewardImpl()
        rewardImpl.load(weakActivity.get()!!, "fake_charging_reward_video", object : AdsCallback {
            override fun onAdsResult(result: Boolean, params: JSONObject?) {
                // The callback can arrive after the activity is gone. In that case the loading
                // dialog is left untouched and nothing is posted.
                val context = weakActivity.get() ?: return
                if (!SystemInfo.isAlive(context)) {
                    return//activity已经销毁，广告加载异常就不处理了
                }
                dismissLoadingDialog()
                if (result) {
                    postResult(true, WzBatteryBusinessType.EXPERIENCE_CHARGING)
                } else {
                    showErrorDialog(WzBatteryBusinessType.EXPERIENCE_CHARGING)
                }
            }

        })
    }

    /**
     * 充电领取奖励
     * */
    fun requestChargingAwardReward() {
        //加载动画
        showChargeRewardDialog()
        // Uses the charge-reward dialog instead of the loading dialog, and the callback dismisses
        // it with dismissChargeRewardDialog.
        val rewardImpl = RewardImpl()
        rewardImpl.load(weakActivity.get()!!, "charging_award_reward_video", object : AdsCallback {
            override fun onAdsResult(result: Boolean, params: JSONObject?) {
                val context = weakActivity.get() ?: return
                if (!SystemInfo.isAlive(context)) {
                    return//activity已经销毁，广告加载异常就不处理了
                }
                dismissChargeRewardDialog()
                if (result) {
                    // The ad's params must carry pageName and traceId for the backend submission
                    // to be attempted.
                    submitChargeReward(params, WzBatteryBusinessType.GET_REWARD)
                } else {
                    showErrorDialog(WzBatteryBusinessType.GET_REWARD)
                }
            }

        })
    }


    /**
     * 弹框依赖于activity，避免异常崩溃，需要先绑定activity
     * */
    fun attachActivity(activity: AppCompatActivity) {
        // The fragment manager is kept as a strong reference, while the activity is held only
        // through a WeakReference.
        fragmentManager = activity.supportFragmentManager
        weakActivity = WeakReference(activity)
    }

    /**
     * 新用户红包
     * */
    fun requestFreshmenReward() {
        showLoadingDialog()
        val rewardImpl = RewardImpl()
        rewardImpl.load(weakActivity.get()!!, "freshmen_reward_video", object : AdsCallback {
            override fun onAdsResult(result: Boolean, params: JSONObject?) {
                // The dialogs are dismissed and shown only while the activity is alive.
                val context = weakActivity.get() ?: return
                if (!SystemInfo.isAlive(context)) {
                    return//activity已经销毁，广告加载异常就不处理了
                }
                dismissLoadingDialog()
                if (result) {
                    // A new-user reward refreshes pageInfo before posting, inside
                    // notifyChargeResult.
                    submitChargeReward(params, WzBatteryBusinessType.NEW_USER_RED_PACK)
                } else {
                    showErrorDialog(WzBatteryBusinessType.NEW_USER_RED_PACK)

                }
            }
        })
    }

    /**
     * 提交奖励任务到后台
     * */
    private fun submitChargeReward(params: JSONObject?, type: WzBatteryBusinessType) {
        // Missing params, or an empty pageName or traceId, report failure without a network call.
        // org.json's optString returns an empty string for absent keys, so a missing key also
        // takes this path.
        if (params == null) {
            notifyChargeResult(false, type, null)
            return
        }
        val pageName = params.optString("pageName")
        val traceId = params.optString("traceId")
        if (pageName.isEmpty() || traceId.isEmpty()) {
            notifyChargeResult(false, type, null)
            return
        }
        val para = JSONObject()
        para.put("pageName", pageName)
        para.put("traceId", traceId)
        // bubbleId is added only for CHARGINGRED_PKG and only when showChargeRedPkg stored a
        // bubble. Otherwise the request goes out without it.
        if (type == WzBatteryBusinessType.CHARGINGRED_PKG) {
            bubble?.let {
                para.put("bubbleId", it.id)
            }
        }
        // Runs on the IO dispatcher so the post does not block the main thread. For the same
        // reason, loading is updated with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loading.postValue(true)
                val resp = ApiClient.post("/wzapp/charge/reward", para)
                loading.postValue(false)
                // Success needs resp.first equal to 200 and then resp.second.code equal to 0. Any
                // other value is reported as failure with no reward.
                if (resp.first != 200) {
                    notifyChargeResult(false, type, null)
                    return@launch
                }
                if (resp.second.code == 0) {
                    val data = resp.second.data
                    // The data object is turned into a string and parsed by Gson into
                    // ChargeRewardBean, which later supplies coins for the reward dialog.
                    val reward = Gson().fromJson(
                        data.toString(),
                        ChargeRewardBean::class.java
                    )
                    notifyChargeResult(true, type, reward)
                } else {
                    notifyChargeResult(false, type, null)
                }
            }catch (e:IOException){
                e.printStackTrace()
                loading.postValue(false)
                notifyChargeResult(false, type, null)
            }

        }
    }

    /**
     * Validates params the same way as submitChargeReward and adds redEnvelopeId. Results go
     * straight to postResult with no reward and no check that the activity is alive.
     */
    private fun submitWithdraw(redEnvelopeId:Int,type: WzBatteryBusinessType,params: JSONObject?){
        if (params == null) {
            postResult(false, type)
            return
        }
        val pageName = params.optString("pageName")
        val traceId = params.optString("traceId")
        if (pageName.isEmpty() || traceId.isEmpty()) {
            postResult(false, type)
            return
        }
        val para = JSONObject()
        para.put("pageName", pageName)
        para.put("traceId", traceId)
        para.put("redEnvelopeId",redEnvelopeId)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loading.postValue(true)
                val resp = ApiClient.post("/wzapp/user/withdraw-reward", para)
                loading.postValue(false)
                if (resp.first != 200) {
                    postResult(false,type)
                    return@launch
                }
                if (resp.second.code == 0) {
                    resp.second.data
                    postResult(true, type)
                } else {
                    postResult(false, type)
                }
            }catch (e:IOException){
                e.printStackTrace()
                loading.postValue(false)
                postResult(false, type)
            }

        }
    }


    /**
     *通知业务方奖励结果
     * */
    private fun postResult(
        result: Boolean,
        type: WzBatteryBusinessType,
        reward: ChargeRewardBean? = null
    ) {
        // Uses postValue, so it can be called from the IO coroutines as well as the main thread.
        val data = WzBatteryCallbackData(type, result, reward)
        resultLiveData.postValue(data)
    }

    /**
     * 充电领取弹框
     * */
    private fun showChargeRewardDialog() {
        // Each dialog is created lazily once and reused on later calls. The same pattern holds for
        // the loading and error dialogs.
        if (chargeRewardDialog == null) {
            chargeRewardDialog = ChargeRewardDialog()
        }
        chargeRewardDialog?.showDialog(fragmentManager!!, "GetChargeRewardDialog")
    }

    /**
     * 广告loading 弹框
     * */
    private fun showLoadingDialog() {
        if (rewardLoadingDialog == null) {
            rewardLoadingDialog = RewardLoadingDialog()
        }
        rewardLoadingDialog?.showDialog(fragmentManager!!, "RewardLoadingDialog")
    }

    /**
     * 异常类弹框
     * */
    private fun showErrorDialog(type: WzBatteryBusinessType) {
        if (rewardErrorDialog == null) {
            // Passes this view model as the BatteryDialogCallBack, which routes the dialog's
            // buttons to onRewardAction and onClose.
            rewardErrorDialog = BatteryBusinessDialog(this)
        }
        // The type is set before showing, so a retry or close reports the flow that just failed.
        rewardErrorDialog?.type = type
        rewardErrorDialog?.showDialog(fragmentManager!!, "WzBatteryRewardErrorDialog")
    }


    /**
     * Daily check-in flow: loads the ad, then submits as SIGN_REWARD, which refreshes pageInfo
     * before posting.
     */
    fun requestSignReward() {
        showLoadingDialog()
        val rewardImpl = RewardImpl()
        rewardImpl.load(weakActivity.get()!!, "daily_checkin_reward_video", object : AdsCallback {
            override fun onAdsResult(result: Boolean, params: JSONObject?) {
                val context = weakActivity.get() ?: return
                if (!SystemInfo.isAlive(context)) {
                    return//activity已经销毁，广告加载异常就不处理了
                }
                dismissLoadingDialog()
                if (result) {
                    submitChargeReward(params, WzBatteryBusinessType.SIGN_REWARD)
                } else {
                    showErrorDialog(WzBatteryBusinessType.SIGN_REWARD)
                }
            }
        })
    }

    /**
     * 提现奖励
     * */
    fun requestWithdrawFinishReward(redEnvelopeId:Int) {
        // Stored before the ad loads, so a retry via onRewardAction can replay this withdraw.
        pendingWithdraw = redEnvelopeId
        showLoadingDialog()
        val rewardImpl = RewardImpl()
        rewardImpl.load(weakActivity.get()!!, "withdraw_finish_reward_video", object : AdsCallback {
            override fun onAdsResult(result: Boolean, params: JSONObject?) {
                val context = weakActivity.get() ?: return
                if (!SystemInfo.isAlive(context)) {
                    return//activity已经销毁，广告加载异常就不处理了
                }
                dismissLoadingDialog()
                if (result) {
                    // Withdraw success goes through submitWithdraw, not submitChargeReward, so no
                    // reward dialog appears.
                    submitWithdraw(redEnvelopeId,WzBatteryBusinessType.WHITHDRAW,params)
                } else {
                    showErrorDialog(WzBatteryBusinessType.WHITHDRAW)
                }
            }

        })
    }

    /**
     * Closes the error dialog and restarts the flow for its stored type. For example, a failed
     * GET_REWARD calls requestChargingAwardReward again, which reshows the charge dialog and
     * reloads the ad. Types not listed do nothing.
     */
    override fun onRewardAction() {
        dismissErrorDialog()
        when (rewardErrorDialog?.type!!) {
            WzBatteryBusinessType.WHITHDRAW -> {
                requestWithdrawFinishReward(pendingWithdraw)
            }
            WzBatteryBusinessType.SIGN_REWARD -> {
                requestSignReward()
            }
            WzBatteryBusinessType.GET_REWARD -> {
                requestChargingAwardReward()
            }
            WzBatteryBusinessType.CHARGINGRED_PKG -> {
                requestChargingBonusReward()
            }
            WzBatteryBusinessType.EXPERIENCE_CHARGING -> {
                requestExperienceReward()
            }
            WzBatteryBusinessType.NEW_USER_RED_PACK -> {
                requestFreshmenReward()
            }
            else -> {}
        }
    }

    /**
     * Clearing the WeakReference and dropping the fragment manager leaves no reference to the
     * activity after the view model ends.
     */
    override fun onCleared() {
        super.onCleared()
        weakActivity.clear()
        fragmentManager = null
    }

    /**
     * Reports the closed error dialog's type so observers can tell which flow the user gave up on.
     */
    override fun onClose() {
        val type = rewardErrorDialog?.type
        closeEvent.postValue(type)
    }

    /**
     * Called from the IO coroutine. It returns silently if the activity is gone, and posts
     * failures at once. Successes switch to Main: NEW_USER_RED_PACK and SIGN_REWARD refresh
     * pageInfo and post, GET_REWARD and CHARGINGRED_PKG also show a RewardDialog, and any other
     * type posts nothing.
     */
    private fun notifyChargeResult(
        result: Boolean,
        type: WzBatteryBusinessType,
        reward: ChargeRewardBean?
    ) {
        val context = weakActivity.get() ?: return
        if (!SystemInfo.isAlive(context)) {
            return//activity已经销毁
        }
        if (!result) {
            postResult(result, type, reward)
            return
        }
        viewModelScope.launch(Dispatchers.Main) {
            when (type) {
                WzBatteryBusinessType.NEW_USER_RED_PACK,
                WzBatteryBusinessType.SIGN_REWARD -> {
                    if (result) {
                        // pageInfo is replaced only when loadBaseData returns a non-null value.
                        loadBaseData()?.let {
                            pageInfo.value = it
                        }
                    }
                    postResult(result, type, reward)

                }
                WzBatteryBusinessType.GET_REWARD,
                WzBatteryBusinessType.CHARGINGRED_PKG -> {
                    if (!result) return@launch
                    loadBaseData()?.let {
                        pageInfo.value = it
                    }
                    // The placement comes from adPlacementFor, which maps GET_REWARD and
                    // CHARGINGRED_PKG to their own placements.
                    val rewardDialog = RewardDialog(context, adPlacementFor(type))
                    rewardDialog.setTitle("继续赚钱")
                    rewardDialog.setCancelable(false)
                    rewardDialog.setCoins(reward?.coins.toString())
                    // The result is posted from both the positive button and the dismiss listener,
                    // not right after show.
                    rewardDialog.setPositiveListener { _ ->
                        postResult(result, type, reward)
                    }
                    rewardDialog.setDismissListener { _ ->
                        postResult(result, type, reward)
                    }
                    rewardDialog.show()
                    //埋点上报
                    val extra = JSONObject()
                    // source is charging_award for GET_REWARD and charging_bonus for
                    // CHARGINGRED_PKG. detail carries the rewarded coins.
                    extra.put(
                        "source",
                        if (type == WzBatteryBusinessType.GET_REWARD) "charging_award" else "charging_bonus"
                    )
                    extra.put("detail", reward?.coins)
                    extra.put("is_double", false)
                    EventTracker.onEvent("event_award_dialog_show", extra)
                    //埋点上报结束
                }
                else -> return@launch
            }
        }
    }

    /**
     * 充电结束奖励加倍
     * */
    fun showChargeRedPkg(success: Boolean, bubble: ChargePageInfo.BubbleDTO?) {
        // The bubble is stored before the dialog is built, so a later CHARGINGRED_PKG submission
        // can send its id.
        this.bubble = bubble
        chargeRedPkgDialog = ChargingBonusDialog(success, openCallBack = {
            requestChargingBonusReward()
        })
        // The dialog is shown only when no fragment with this tag exists yet, so repeated calls do
        // not stack copies.
        if (fragmentManager?.findFragmentByTag("ChargeRedPkgDialog") == null) {
            chargeRedPkgDialog?.showDialog(fragmentManager!!, "ChargeRedPkgDialog")
        }
    }

    /**
     * 充电结束奖励加倍弹框
     * */
    fun requestChargingBonusReward() {
        //加载动画
        showLoadingDialog()
        val rewardImpl = RewardImpl()
        // Opened from the bonus dialog's open callback or from a retry. On success it submits as
        // CHARGINGRED_PKG.
        rewardImpl.load(weakActivity.get()!!, "charging_bonus_reward_video", object : AdsCallback {
            override fun onAdsResult(result: Boolean, params: JSONObject?) {
                val context = weakActivity.get() ?: return
                if (!SystemInfo.isAlive(context)) {
                    return//activity已经销毁，广告加载异常就不处理了
                }
                dismissLoadingDialog()
                if (result) {
                    submitChargeReward(params, WzBatteryBusinessType.CHARGINGRED_PKG)
                } else {
                    showErrorDialog(WzBatteryBusinessType.CHARGINGRED_PKG)
                }
            }

        })
    }

    /**
     * Any type other than the two listed falls back to the charging award placement.
     */
    private fun adPlacementFor(type: WzBatteryBusinessType): String {
        return when (type) {
            WzBatteryBusinessType.GET_REWARD -> "charging_award_native_express"
            WzBatteryBusinessType.CHARGINGRED_PKG -> "charging_bonus_native_express"
            else -> "charging_award_native_express"
        }
    }


    /**
     * Returns true until clearFirstChargeRedPkg stores false under the same key.
     */
    fun isFirstChargeRedPkg(): Boolean {
        return PreferenceStore.getBoolean("isFirshGetChargeRedPkg", true)
    }

    fun clearFirstChargeRedPkg() {
        PreferenceStore.putBoolean("isFirshGetChargeRedPkg", false)

    }

    /**
     * These dismiss helpers are no-ops when the dialog was never created.
     */
    fun dismissChargeRewardDialog() {
        chargeRewardDialog?.dismissAllowingStateLoss()
    }

    fun dismissLoadingDialog(){
        rewardLoadingDialog?.dismissAllowingStateLoss()
    }
    fun dismissErrorDialog(){
        rewardErrorDialog?.dismissAllowingStateLoss()
    }

}

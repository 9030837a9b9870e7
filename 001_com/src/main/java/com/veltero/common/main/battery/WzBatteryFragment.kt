/*
 * Drives a charging-rewards screen: battery broadcasts and a timed "experience" mode decide
 * between a charging layout and a normal layout, and page data from two view models places reward
 * bubbles, entry icons and the balance. Taps go to WzBatteryBusinessVM requests, whose results
 * come back through resultLiveData into handleRewardResult and often lead to a standalone ad, then
 * a follow-up dialog. On first page data, a one-time chain runs: new-user red pack dialog, then
 * the daily check-in dialog, then the chip-out guide, then a guide over bubble slot 1. Shared
 * state is the charging pair (charging, fakeCharging), the last ChargePageInfo and a few one-shot
 * flags.
 */
package com.veltero.common.main.battery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import anim.ChipAnimator
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.velraria.server.ctsweather.CommonWebActivity
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.common.base.BaseFragment
import com.zenralix.matrix.SystemInfo
import com.veltero.common.main.UserViewModel
import com.veltero.common.main.WzMainActivity
import com.veltero.common.main.ads.AdManager
import com.veltero.common.main.auth.AuthCallback
import com.veltero.common.main.auth.UserAuthHelper
import com.veltero.common.main.auth.UserAuthType
import com.veltero.common.main.battery.dialog.CheckinRewardDialog
import com.veltero.common.main.battery.dialog.DailyCheckinDialog
import com.veltero.common.main.battery.dialog.FreshmanAwardDialog
import com.veltero.common.main.battery.dialog.FreshmanBonusDialog
import com.veltero.common.main.battery.dialog.ImageChoiceDialog
import com.veltero.common.main.battery.dialog.WithDrawSelectDialog
import com.veltero.common.main.bean.WithDrawAccount
import app.binding.FragmentBatteryBinding3
import effect.LottieUtils
import guide.ChipOutGuideHelper
import loading.LoadingDialog
import stats.StatsTracker
import org.json.JSONObject
import analytics.EventTracker
import app.touch.PressAlphaTouchListener
import withdraw.RulesDialog
import withdraw.WithdrawCashDialog
import java.math.BigDecimal

/**
 * Two view models feed this fragment: viewModel (WzBatteryViewModel, from BaseFragment) loads the
 * page, withdraw account and experience timing, and adViewModel runs the reward and ad flows.
 */
class WzBatteryFragment : BaseFragment<WzBatteryViewModel, FragmentBatteryBinding3>() {
    /**
     * Set once the user has answered the new-user or check-in dialog, so onStart removes any
     * leftover instance of that dialog from the child fragment manager.
     */
    private var newUserDialogActive = false
    private var signDialogActive = false
    /**
     * Set when each dialog is first shown, so updateNewUserState skips a dialog that was already
     * opened on this instance.
     */
    private var newUserDialogShown = false
    private var signDialogShown = false

    /**
     * Created in initView before observeViewModels reads it; any earlier access throws because it
     * is lateinit.
     */
    lateinit var adViewModel: WzBatteryBusinessVM
    var loadingDialog: LoadingDialog? = null
    /**
     * Real charging state, written only by batteryReceiver from the sticky BATTERY_CHANGED
     * broadcast.
     */
    var charging = false
    /**
     * Experience (simulated) charging; the charging layout shows when either this or charging is
     * true.
     */
    var fakeCharging = false
    /**
     * Last non-null page data; the touch listeners read its stock counts, so it stays null until
     * the first good load.
     */
    var chargePageInfo: ChargePageInfo? = null
    /**
     * Taken from the last type-1 bubble in the page data and sent with the withdraw-finish
     * request; it stays 0 if no such bubble has arrived.
     */
    var redEnvelopeId = 0
    /**
     * Charging-bonus bubble placed in slot 1, which the slot-1 guide claims when tapped.
     */
    var pendingBubble: ChargePageInfo.BubbleDTO? = null

    /**
     * Makes updateNewUserState run its dialog chain at most once per fragment instance, even
     * though page data arrives again on every refresh.
     */
    private var pageInfoHandled = false

    private val chipOutGuide: ChipOutGuideHelper = ChipOutGuideHelper()
    /**
     * Set when a puzzle bubble sends the user to another tab, so the next onResume reloads the
     * whole page instead of only the account.
     */
    private var pendingRefresh = false

    /**
     * Tag for WithdrawCashDialog; onSaveInstanceState looks it up to re-attach the dismiss
     * callback.
     */
    private val dialogTag = "dialog"

    /**
     * Built by startChipAnimation and restarted from its own end listener while charging;
     * updateChargeUi starts or ends it.
     */
    private var batteryAnimator: AnimatorSet? = null

    /**
     * Pool of floating-coin images; pickRandomResId picks one index from 0 to 4 each cycle.
     */
    private val resIds = intArrayOf(
        R.drawable.icon_img_01,
        R.drawable.icon_img_02,
        R.drawable.icon_img_03,
        R.drawable.icon_img_04,
        R.drawable.icon_img_05
    )

    /**
     * Base horizontal offsets in pixels for the floating coin, each increased by 15dp in
     * pickRandomOffset.
     */
    private val offsetValues = floatArrayOf(10f, 20f, 30f, 40f, 50f, 60f)

    companion object {
        fun newInstance(args: Bundle?): WzBatteryFragment {
            val fragment = WzBatteryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.wz_fragment_battery

    override fun getViewModelClass(): Class<WzBatteryViewModel> = WzBatteryViewModel::class.java

    /**
     * Order matters: adViewModel must exist before observeViewModels, and startAnimations must
     * build batteryAnimator before any updateChargeUi call can start it.
     */
    override fun initView() {
        SystemInfo.fitStatusBar(binding.statusBar)
        adViewModel = ViewModelProvider(this)[WzBatteryBusinessVM::class.java]
        adViewModel.attachActivity(requireActivity() as AppCompatActivity)
        setupTouchListeners()
        observeViewModels()
        bindClickListeners()
        startAnimations()
        refreshChargePage()
        // BATTERY_CHANGED is a sticky broadcast, so batteryReceiver gets the current level and
        // status soon after registering; onDestroy unregisters it.
        requireActivity().registerReceiver(batteryReceiver, IntentFilter("android.intent.action.BATTERY_CHANGED"))
    }

    /**
     * cents is formatted through formatCents, so 1234 shows as "¥12.34"; points is shown
     * unchanged.
     */
    private fun showBalance(cents: Int, points: Int) {
        binding.tvBalance.text = "¥" + formatCents(cents.toString())
        binding.tvCoins.text = points.toString()
    }

    /**
     * Experience mode stays on until the view model reports it is due; the UI is then redrawn from
     * a level read through WzBatteryViewModel.
     */
    private fun refreshCharging() {
        fakeCharging = !viewModel.isExperienceDue()
        updateChargeUi(WzBatteryViewModel.getBatteryLevel())
    }

    private val bubbleClickListener = View.OnClickListener { v ->
        onBubbleClicked(v)
    }

    /**
     * The bubble data comes from the view tag set in bindBubbleView; only types 4 and 5 act here,
     * and any other type is ignored.
     */
    private fun onBubbleClicked(view: View) {
        val bubbleInfo = view.tag as ChargePageInfo.BubbleDTO
        val type = bubbleInfo.type
        if (type == 4) {
            EventTracker.onEvent("event_charging_bonus_click")
            adViewModel.showChargeRedPkg(isChargingOrFake(), bubbleInfo)
            return
        }
        if (type == 5) {
            // onResume sees this flag on return and reloads the page.
            pendingRefresh = true
            (activity as WzMainActivity).setChargeRequested(true)
            (activity as WzMainActivity).jumpToTab("tab_phone", "recharge")
            return
        }
    }

    private fun onWithdrawClick() {
        EventTracker.onEvent("event_withdraw_cash_click", "location", "charging")
        showChipDialog()
    }

    private fun showWithdrawCashDialog() {
        EventTracker.onEvent("event_withdraw_cash_click")
        val dialog = WithdrawCashDialog()
        val args = Bundle()
        args.putString("jump", "111")
        dialog.setArguments(args)
        dialog.show(childFragmentManager, "dialog")
    }

    private fun showRulesDialog() {
        RulesDialog(requireContext()).showDialog()
    }

    /**
     * Dispatches on data.type; every branch returns, so at most one type is handled per result.
     */
    private fun handleRewardResult(data: WzBatteryCallbackData) {
        val success = data.isSuccess
        val rewardBean = data.data
        val type = data.type
        // A granted experience reward turns on fake charging and records its start time in
        // enableFakeCharging.
        if (type == WzBatteryBusinessType.EXPERIENCE_CHARGING) {
            if (success) {
                enableFakeCharging()
            } else {
                ToastUtils.showShort("奖励获取失败，请重试")
            }
            return
        }
        // For a granted award or charging bonus, loadStandaloneAd shows an ad first; the reward
        // animation plays in its callback.
        if (type == WzBatteryBusinessType.GET_REWARD) {
            if (success) {
                loadStandaloneAd(data.type)
            } else {
                ToastUtils.showShort("奖励发放失败，请重试")
            }
            return
        }
        if (type == WzBatteryBusinessType.CHARGINGRED_PKG) {
            if (success) {
                loadStandaloneAd(data.type)
            } else {
                ToastUtils.showShort("奖励发放失败，请重试")
            }
            return
        }
        // The page reloads whether the withdraw worked or not, so the balance and bubbles match
        // the server.
        if (type == WzBatteryBusinessType.WHITHDRAW) {
            refreshChargePage()
            if (success) {
                ToastUtils.showShort("已提交，7个工作日内到账")
            } else {
                ToastUtils.showShort("提现失败，请重试")
            }
            return
        }
        // On failure the chain still moves on to the chip-out guide, but only if the fragment
        // still has a context.
        if (type == WzBatteryBusinessType.SIGN_REWARD) {
            if (!success || rewardBean == null) {
                val context = getContext()
                if (context != null) {
                    Toast.makeText(context, "奖励领取失败", Toast.LENGTH_SHORT).show()
                    showChipOutGuide()
                    return
                }
                return
            }
            showSignReward(rewardBean)
            return
        }
        // A failed new-user reward falls through to the check-in dialog, so the first-run chain
        // keeps going.
        if (type == WzBatteryBusinessType.NEW_USER_RED_PACK) {
            if (!success || rewardBean == null) {
                val context2 = getContext()
                if (context2 != null) {
                    Toast.makeText(context2, "奖励领取失败", Toast.LENGTH_SHORT).show()
                    showSignDialog()
                }
            } else {
                showRedPackReward(rewardBean)
            }
        }
    }

    /**
     * closeEvent lets adViewModel end a flow without a reward and still advance the first-run
     * chain: sign reward to the chip-out guide, new-user pack to the check-in dialog.
     */
    private fun onBusinessTypeChanged(type: WzBatteryBusinessType?) {
        if (type == WzBatteryBusinessType.SIGN_REWARD) {
            showChipOutGuide()
            return
        }
        if (type == WzBatteryBusinessType.NEW_USER_RED_PACK) {
            showSignDialog()
        }
    }

    /**
     * The loading dialog is created lazily on first use and reused for every later show and
     * dismiss.
     */
    private fun updateLoadingState(loading: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
        }
        if (loading) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * All bindings use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeViewModels() {
        adViewModel.resultLiveData.observe(viewLifecycleOwner) { this.handleRewardResult(it) }
        adViewModel.closeEvent.observe(viewLifecycleOwner) { this.onBusinessTypeChanged(it) }
        viewModel.loading.observe(viewLifecycleOwner) { this.updateLoadingState(it) }
        viewModel.withdrawAccount.observe(viewLifecycleOwner) { this.onWithdrawAccountChanged(it) }
        UserViewModel.getInstance().accountInfoLiveData.observe(viewLifecycleOwner) { account ->
            if (account != null) {
                showBalance(account.CNY, account.coins)
            }
        }
        // Page data can come from either view model, and both paths lead to the same
        // bindChargePageInfo.
        viewModel.pageInfo.observe(viewLifecycleOwner) { this.onChargePageInfo(it) }
        adViewModel.pageInfo.observe(viewLifecycleOwner) { this.onChargePageInfoUpdated(it) }
    }

    private fun onChargePageInfo(info: ChargePageInfo?) {
        bindChargePageInfo(info)
    }

    private fun onChargePageInfoUpdated(info: ChargePageInfo?) {
        bindChargePageInfo(info)
    }

    private fun onWithdrawAccountChanged(account: WithDrawAccount?) {
        showWithdrawAccount(account)
    }

    /**
     * Binds one page snapshot: balance, visible bubbles and entry icons, and a page-show analytics
     * event; null data shows the error layout instead.
     */
    private fun bindChargePageInfo(info: ChargePageInfo?) {
        if (info == null) {
            // A null page shows the error layout. loadFailedView shows when NetworkUtils.isConnected() is
            // true, and noNetworkView otherwise.
            binding.errorLayout.root.visibility = View.VISIBLE
            if (NetworkUtils.isConnected()) {
                binding.errorLayout.loadFailedView.visibility = View.VISIBLE
                binding.errorLayout.noNetworkView.visibility = View.GONE
            } else {
                binding.errorLayout.loadFailedView.visibility = View.GONE
                binding.errorLayout.noNetworkView.visibility = View.VISIBLE
            }
            return
        }
        
        // Runs before chargePageInfo is replaced; it shows at most one dialog and only on the
        // first non-null page.
        updateNewUserState(info.newUserReward, info.checkin)
        // Hides all bubble slots and entry icons first, so only those in this snapshot become
        // visible again.
        setViewsVisibility(View.INVISIBLE)
        chargePageInfo = info
        binding.errorLayout.root.visibility = View.GONE
        
        val account = info.account
        if (account != null) {
            showBalance(account.balanceCNY.toInt(), account.balanceCoins.toInt())
        }
        
        val dtos = info.bubble
        // With no bubbles the page-show event is not sent.
        if (dtos == null || dtos.isEmpty()) {
            return
        }
        
        var bubbleCount = 0
        var redPackCount = 0
        var puzzleCount = 0
        var shakeCount = 0
        var signCount = 0
        var withDrawCount = 0
        
        // Type 6 and unknown types are counted nowhere and place nothing.
        for (dto in dtos) {
            val type = dto.type
            if (type == 1) { // Quick withdraw
                redPackCount++
                redEnvelopeId = dto.redEnvelopeId.toInt()
                binding.ivQuickWithdraw.visibility = View.VISIBLE
            } else if (type == 2) { // Cash
                withDrawCount++
                binding.ivCashBubble.visibility = View.VISIBLE
            } else if (type == 3) { // Checkin
                signCount++
                binding.ivCheckin.visibility = View.VISIBLE
            } else if (type == 4) { // Charging Bonus
                bubbleCount++
                placeBubble(dto, true)
            } else if (type == 5) { // Puzzle
                puzzleCount++
                placeBubble(dto, false)
            } else if (type == 7) { // Shake
                // launchWhenStarted waits until the fragment is at least started before asking the
                // activity to show the shake bonus, and only when its stock is above zero.
                lifecycleScope.launchWhenStarted {
                    shakeCount++
                    val stock = info.shack_bonus_stock.toInt()
                    if (stock > 0 && getContext() is WzMainActivity) {
                        (getContext() as WzMainActivity).showShakeBonus()
                    }
                }
            }
        }
        
        // The event reports the bubble counts and a status of "charging", "fake" or "normal", with
        // real charging taking priority.
        val params = JSONObject().apply {
            put("charing_bonus", bubbleCount)
            put("shake", shakeCount)
            put("jigsaw", puzzleCount)
            put("checkin", signCount)
            put("cash", withDrawCount)
            put("quick_withdraw", redPackCount)
            put("status", if (charging) "charging" else if (fakeCharging) "fake" else "normal")
        }
        EventTracker.onEvent("event_charging_page_show", params)
    }

    // Bubble positions 3 to 6 map to the four bubble slots
    private fun placeBubble(bubble: ChargePageInfo.BubbleDTO, animate: Boolean) {
        // Positions 3 to 6 map to slots 1 to 4; any other position places nothing. Only a charging
        // bonus (animate true) in slot 1 becomes pendingBubble.
        var bubbleView: ImageView? = null
        val position = bubble.position
        when (position) {
            3 -> {
                bubbleView = binding.ivWzbattertyPosition1
                if (animate) {
                    pendingBubble = bubble
                }
            }
            4 -> bubbleView = binding.ivWzbattertyPosition2
            5 -> bubbleView = binding.ivWzbattertyPosition3
            6 -> bubbleView = binding.ivWzbattertyPosition4
        }
        if (bubbleView != null) {
            bindBubbleView(bubbleView, animate, bubble)
        }
    }

    /**
     * The bubble is stored as the view tag so bubbleClickListener can read it back; animate picks
     * the bonus image, otherwise the puzzle image.
     */
    private fun bindBubbleView(view: ImageView, animate: Boolean, bubble: ChargePageInfo.BubbleDTO) {
        view.visibility = View.VISIBLE
        if (animate) {
            view.setImageResource(R.drawable.icon_bottom_bubble)
        } else {
            view.setImageResource(R.drawable.icon_puzzle_bubble)
        }
        view.tag = bubble
    }

    /**
     * Also sets the first network-error state and hides the bubbles until page data arrives.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListeners() {
        updateNetworkState()
        setViewsVisibility(View.INVISIBLE)
        
        binding.layoutAward.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        (binding.ivAwardNormal as ImageView).visibility = View.GONE
                        binding.ivAwardPressed.visibility = View.VISIBLE
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        (binding.ivAwardNormal as ImageView).visibility = View.VISIBLE
                        binding.ivAwardPressed.visibility = View.GONE
                    }
                    MotionEvent.ACTION_UP -> {
                        (binding.ivAwardNormal as ImageView).visibility = View.VISIBLE
                        binding.ivAwardPressed.visibility = View.GONE
                        val info = chargePageInfo
                        // Stock is checked only on release; with no page data or no stock left a
                        // toast is shown and no request is sent.
                        if (info == null || info.charge_award_stock.toInt() <= 0) {
                            ToastUtils.showShort("今日奖励已达最大")
                            return true
                        }
                        val type = if (fakeCharging) "fake" else "charging"
                        EventTracker.onEvent("event_charging_award_click", "type", type)
                        adViewModel.requestChargingAwardReward()
                    }
                }
                // Returning true consumes every event, so this layout's pressed state depends only
                // on this listener.
                return true
            }
        })

        binding.layoutExperience.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        (binding.ivExperienceNormal as ImageView).visibility = View.GONE
                        binding.ivExperiencePressed.visibility = View.VISIBLE
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        (binding.ivExperienceNormal as ImageView).visibility = View.VISIBLE
                        binding.ivExperiencePressed.visibility = View.GONE
                    }
                    MotionEvent.ACTION_UP -> {
                        (binding.ivExperienceNormal as ImageView).visibility = View.VISIBLE
                        binding.ivExperiencePressed.visibility = View.GONE
                        val info = chargePageInfo
                        // Same pattern as the award layout, but it checks the experience stock and
                        // asks for the experience reward.
                        if (info == null || info.charge_fake_stock.toInt() <= 0) {
                            ToastUtils.showShort("今日体验已达最大")
                            return true
                        }
                        adViewModel.requestExperienceReward()
                    }
                }
                return true
            }
        })
    }

    /**
     * Picks the first step of the chain: the new-user pack if offered and not yet shown, else
     * check-in if not done today and not yet shown, else the chip-out guide.
     */
    private fun updateNewUserState(newUserReward: Boolean, checkin: Boolean) {
        if (pageInfoHandled) {
            return
        }
        pageInfoHandled = true
        if (newUserReward && !newUserDialogShown) {
            showNewUserRedPackDialog()
        } else if (!checkin && !signDialogShown) {
            showSignDialog()
        } else {
            showChipOutGuide()
        }
    }

    /**
     * The dialog is added with a tag rather than shown directly, so onConfirm can find it again by
     * tag and onStart can remove it.
     */
    private fun showNewUserRedPackDialog() {
        if (getActivity() == null) {
            return
        }
        newUserDialogShown = true
        // Captured by the listener as a mutable variable; it holds the real id once start returns
        // below, and -1 means nothing to stop.
        var statsId = -1
        val dialog = FreshmanBonusDialog()
        dialog.setListener(object : FreshmanBonusDialog.BonusDialogListener {
            public override fun cancel() {
                newUserDialogActive = true
                if (statsId != -1) {
                    StatsTracker.getInstance().stop(statsId)
                }
                // Removal errors are ignored so the chain still goes on to the check-in dialog.
                try {
                    childFragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss()
                } catch (e: Exception) {
                }
                showSignDialog()
            }

            public override fun onConfirm() {
                newUserDialogActive = true
                if (statsId != -1) {
                    StatsTracker.getInstance().stop(statsId)
                }
                adViewModel.requestFreshmenReward()
                try {
                    // If the tagged dialog is already gone, the lambda returns early; the reward
                    // request above has already been sent.
                    val fragment = childFragmentManager.findFragmentByTag("newUserRedPackDialog") ?: return
                    childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                } catch (e: Exception) {
                }
            }
        })
        childFragmentManager.beginTransaction().add(dialog, "newUserRedPackDialog").commitAllowingStateLoss()
        // Started after the transaction is queued; the listener stops it using this id.
        statsId = StatsTracker.getInstance().start(R.raw.shoudaohongbaola, 0)
    }

    /**
     * Shows the granted coin count; confirming plays a standalone ad whose callback opens the
     * check-in dialog, and cancelling opens it at once.
     */
    private fun showRedPackReward(data: ChargeRewardBean) {
        if (getActivity() == null) {
            return
        }
        val activity = requireActivity()
        var statsId = -1
        val dialog = FreshmanAwardDialog(activity)
        dialog.startWithCount(data.coins.toInt())
        dialog.setListener(object : FreshmanAwardDialog.AwardDialogListener {
            override fun cancel() {
                showSignDialog()
                if (statsId != -1) {
                    StatsTracker.getInstance().stop(statsId)
                }
            }

            override fun onConfirm() {
                if (statsId != -1) {
                    StatsTracker.getInstance().stop(statsId)
                }
                loadStandaloneAd(WzBatteryBusinessType.NEW_USER_RED_PACK)
            }
        })
        dialog.show()
        statsId = StatsTracker.getInstance().start(R.raw.gongxihuodejinbi, 0)
    }

    /**
     * fromCharging is true only from the check-in icon; it changes only the keyLocation argument
     * passed to the dialog.
     */
    private fun showSignDialog(fromCharging: Boolean = false) {
        if (getActivity() == null) {
            return
        }
        signDialogShown = true
        val dialog = DailyCheckinDialog()
        val args = Bundle()
        if (fromCharging) {
            args.putString("keyLocation", "charging")
        } else {
            args.putString("keyLocation", "checkin_dialog")
        }
        dialog.setArguments(args)
        dialog.setListener(object : DailyCheckinDialog.CheckinDialogListener {
            public override fun cancel() {
                signDialogActive = true
                try {
                    childFragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss()
                } catch (e: Exception) {
                }
                showChipOutGuide()
            }

            public override fun onConfirm() {
                signDialogActive = true
                adViewModel.requestSignReward()
                try {
                    // Same tag lookup as the new-user dialog; confirming sends the sign reward
                    // request, whose result comes back through handleRewardResult.
                    val fragment = childFragmentManager.findFragmentByTag("signDialog") ?: return
                    childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                } catch (e: Exception) {
                }
            }
        })
        childFragmentManager.beginTransaction().add(dialog, "signDialog").commitAllowingStateLoss()
    }

    /**
     * Confirming plays the check-in ad, whose callback opens the chip-out guide; cancelling opens
     * it at once.
     */
    private fun showSignReward(data: ChargeRewardBean) {
        if (getActivity() == null) {
            return
        }
        val activity = requireActivity()
        val dialog = CheckinRewardDialog(activity)
        dialog.showReward(data.coins.toInt())
        dialog.setListener(object : CheckinRewardDialog.CheckinRewardListener {
            public override fun cancel() {
                showChipOutGuide()
            }

            public override fun onConfirm() {
                loadStandaloneAd(WzBatteryBusinessType.SIGN_REWARD)
            }
        })
        dialog.show()
    }

    /**
     * accountType is 1 or 2 for a known bound account, -1 for another bound type, or 0 when none
     * was selected; it is passed to the dialog unchanged.
     */
    private fun showWithdrawTipsDialog(accountType: Int) {
        val dialog = ImageChoiceDialog(accountType) {
            val clickParams = JSONObject()
            clickParams.put("source", "charging")
            clickParams.put("type", "simple")
            EventTracker.onEvent("event_withdraw_cash_dialog_click", clickParams)
            // Uses redEnvelopeId from the latest page data; the result arrives as a WHITHDRAW
            // result, which reloads the page.
            adViewModel.requestWithdrawFinishReward(redEnvelopeId)
        }
        val params = JSONObject()
        params.put("source", "charging")
        params.put("type", "simple")
        EventTracker.onEvent("event_withdraw_cash_dialog_show", params)
        // Shown on the parent fragment manager, unlike the first-run dialogs, which use the child
        // manager.
        dialog.showAllowingStateLoss(parentFragmentManager, "BatteryWithdrawTipsDialog")
    }

    /**
     * Closing this dialog brings back the chip-out guide; onSaveInstanceState sets the same
     * callback again.
     */
    private fun showChipDialog() {
        val dialog = WithdrawCashDialog()
        dialog.setOnDismissCallback { showChipOutGuide() }
        dialog.show(childFragmentManager, dialogTag)
    }

    private fun startPositionAnimations() {
        ChipAnimator.startFloating(binding.ivWzbattertyPosition1)
        ChipAnimator.startFloating(binding.ivWzbattertyPosition2, 100L)
        ChipAnimator.startFloating(binding.ivWzbattertyPosition3, 200L)
        ChipAnimator.startFloating(binding.ivWzbattertyPosition4, 300L)
    }

    /**
     * One cycle moves the coin up 100px over 1000ms and fades it out from 400ms to 1000ms.
     */
    private fun startChipAnimation() {
        val translationAnimator = ObjectAnimator.ofFloat(binding.ivFloatingCoin, "translationY", 0f, -100f)
        translationAnimator.duration = 1000
        val alphaAnimator = ObjectAnimator.ofFloat(binding.ivFloatingCoin, "alpha", 1f, 0f)
        alphaAnimator.startDelay = 400
        alphaAnimator.duration = 600
        batteryAnimator = AnimatorSet()
        batteryAnimator?.playTogether(translationAnimator, alphaAnimator)
        batteryAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The loop ends when neither real nor fake charging is on; otherwise the coin gets
                // a new x offset and image and the set restarts.
                if (!charging && !fakeCharging) return
                binding.ivFloatingCoin.translationX = pickRandomOffset()
                binding.ivFloatingCoin.setImageResource(pickRandomResId())
                batteryAnimator?.start()
            }
        })
    }

    private fun startAnimations() {
        startPositionAnimations()
        startChipAnimation()
    }

    /**
     * Builds a box around slot 1 with 10px of padding on each side; tapping inside it claims
     * pendingBubble. It does nothing if slot 1 is not visible.
     */
    private fun showChipGuide() {
        if (getActivity() == null) {
            return
        }
        if (binding.ivWzbattertyPosition1.visibility != View.VISIBLE) {
            return
        }
        val rect = Rect()
        val loc = IntArray(2)
        binding.ivWzbattertyPosition1.getLocationOnScreen(loc)
        rect.left = loc[0] - 10
        rect.top = loc[1] - 10
        rect.right = loc[0] + binding.ivWzbattertyPosition1.width + 10
        rect.bottom = loc[1] + binding.ivWzbattertyPosition1.height + 10

        chipOutGuide.showBubbleGuide(getActivity(), rect) { onPendingBubbleClick() }
    }

    private fun onPendingBubbleClick() {
        adViewModel.showChargeRedPkg(isChargingOrFake(), pendingBubble)
    }

    /**
     * launchWhenResumed delays the measurement until the fragment is resumed, so
     * getLocationOnScreen reads laid-out positions; the box is shifted up 10px.
     */
    private fun showChipOutGuide() {
        if (getActivity() == null) {
            return
        }
        lifecycleScope.launchWhenResumed {
            val rect = Rect()
            val loc = IntArray(2)
            (binding.layoutChipOut as ViewGroup).getLocationOnScreen(loc)
            rect.left = loc[0]
            rect.top = loc[1] - 10
            rect.right = loc[0] + (binding.layoutChipOut as ViewGroup).width
            rect.bottom = (loc[1] + (binding.layoutChipOut as ViewGroup).height) - 10

            // Ending this guide moves the chain on to the slot-1 bubble guide.
            chipOutGuide.showChipOutGuide(getActivity(), rect) {
                showChipGuide()
            }
        }
    }

    /**
     * Most buttons also get PressAlphaTouchListener for press feedback, and all four bubble slots
     * share bubbleClickListener.
     */
    private fun bindClickListeners() {
        binding.errorLayout.retryButton.setOnTouchListener(PressAlphaTouchListener())
        binding.errorLayout.retryButton.setOnClickListener { v -> onRefreshClick() }
        binding.errorLayout.reloadButton.setOnTouchListener(PressAlphaTouchListener())
        binding.errorLayout.reloadButton.setOnClickListener { v -> onWithdrawRefreshClick() }
        binding.ivQuickWithdraw.setOnClickListener { v -> onCloseClick() }
        binding.ivQuickWithdraw.setOnTouchListener(PressAlphaTouchListener())
        binding.ivCashBubble.setOnClickListener { v -> showWithdrawCashDialog() }
        binding.ivCashBubble.setOnTouchListener(PressAlphaTouchListener())
        binding.btnPhone.setOnClickListener { v -> onRechargeTabClick() }
        binding.btnPhone.setOnTouchListener(PressAlphaTouchListener())
        binding.btnRedPacket.setOnClickListener { v -> onRedPacketTabClick() }
        binding.btnRedPacket.setOnTouchListener(PressAlphaTouchListener())
        binding.btnBigWheel.setOnClickListener { v -> onBigWheelClick() }
        binding.btnBigWheel.setOnTouchListener(PressAlphaTouchListener())
        binding.btnIdiom.setOnClickListener { v -> onIdiomClick() }
        binding.btnIdiom.setOnTouchListener(PressAlphaTouchListener())
        binding.btnPhoneRecharge.setOnClickListener { v -> onPhoneRechargeClick() }
        binding.btnPhoneRecharge.setOnTouchListener(PressAlphaTouchListener())
        (binding.layoutWithdraw as ViewGroup).setOnClickListener { v -> onWithdrawClick() }
        binding.btnWithdraw.setOnTouchListener(PressAlphaTouchListener())
        binding.ivCheckin.setOnClickListener { v -> onSignButtonClick() }
        binding.ivCheckin.setOnTouchListener(PressAlphaTouchListener())
        binding.ivRules.setOnClickListener { v -> showRulesDialog() }
        binding.ivRules.setOnTouchListener(PressAlphaTouchListener())
        binding.ivWzbattertyPosition1.setOnClickListener(this.bubbleClickListener)
        binding.ivWzbattertyPosition2.setOnClickListener(this.bubbleClickListener)
        binding.ivWzbattertyPosition3.setOnClickListener(this.bubbleClickListener)
        binding.ivWzbattertyPosition4.setOnClickListener(this.bubbleClickListener)
        binding.ivWzbattertyPosition1.setOnTouchListener(PressAlphaTouchListener())
        binding.ivWzbattertyPosition2.setOnTouchListener(PressAlphaTouchListener())
        binding.ivWzbattertyPosition3.setOnTouchListener(PressAlphaTouchListener())
        binding.ivWzbattertyPosition4.setOnTouchListener(PressAlphaTouchListener())
    }

    private fun onRechargeTabClick() {
        (activity as WzMainActivity).jumpToTab("tab_phone", "recharge")
    }

    private fun onRedPacketTabClick() {
        (activity as WzMainActivity).jumpToTab("tab_red_packet", "recharge")
    }

    private fun onBigWheelClick() {
        CommonWebActivity.start(requireContext(), "bigWheel")
    }

    private fun onIdiomClick() {
        CommonWebActivity.start(requireContext(), "idiom")
    }

    private fun onPhoneRechargeClick() {
        (activity as WzMainActivity).jumpToTab("tab_phone", "recharge")
    }

    private fun onSignButtonClick() {
        showSignDialog(true)
    }

    private fun onRefreshClick() {
        refreshChargePage()
    }

    private fun onWithdrawRefreshClick() {
        refreshChargePage()
    }

    /**
     * Quick withdraw first loads the withdraw account; the result comes back through
     * withdrawAccount to showWithdrawAccount.
     */
    private fun onCloseClick() {
        viewModel.loadWithdrawData()
    }

    private fun isChargingOrFake(): Boolean {
        return charging || fakeCharging
    }

    /**
     * randomInt(0, 4) returns a uniform index from 0 to 4, matching the five images.
     */
    private fun pickRandomResId(): Int {
        return resIds[randomInt(0, resIds.size - 1)]
    }

    private fun pickRandomOffset(): Float {
        return offsetValues[randomInt(0, offsetValues.size - 1)] + SystemInfo.dpToPx(WeatherApplication.getContext(), 15)
    }

    /**
     * Both ends are included: with min 0 and max 5, Math.random()*6 truncates to 0..5.
     */
    private fun randomInt(min: Int, max: Int): Int {
        return (Math.random() * (max - min + 1) + min).toInt()
    }

    private fun refreshChargePage() {
        viewModel.loadData()
    }

    /**
     * The recorded time is what isExperienceDue checks later in refreshCharging.
     */
    private fun enableFakeCharging() {
        fakeCharging = true
        viewModel.recordExperienceTime()
        updateChargeUi(WzBatteryViewModel.getBatteryLevel())
        ToastUtils.showShort("已为您开启体验充电")
    }

    /**
     * Returns early when already off, so experience time is not cleared twice; called after the
     * award ad finishes.
     */
    private fun disableFakeCharging() {
        if (!fakeCharging) {
            return
        }
        fakeCharging = false
        viewModel.clearExperienceTime()
        updateChargeUi(WzBatteryViewModel.getBatteryLevel())
    }

    /**
     * Swaps between the charging and normal layouts; while charging, the experience entry is
     * hidden and the award entry shown, and the normal state shows the reverse.
     */
    private fun updateChargeUi(level: Int) {
        binding.tvBatteryLevel.text = level.toString()
        if (charging || fakeCharging) {
            binding.tvChargeStatus.text = "充电中"
            binding.tvChargeDesc.text = "正在为您产生现金红包"
            binding.layoutExperience.visibility = View.INVISIBLE
            binding.layoutAward.visibility = View.VISIBLE
            binding.normalHint.visibility = View.INVISIBLE
            binding.chargingHint.visibility = View.VISIBLE
            (binding.ivChargingEffect as ImageView).visibility = View.VISIBLE
            binding.chargeTip.visibility = View.INVISIBLE
            batteryAnimator?.start()
            binding.liWzbatteryBigbattery.loop(true)
            binding.liWzbatteryBigbattery.playAnimation()
        } else {
            binding.tvChargeStatus.text = "当前电量"
            binding.tvChargeDesc.text = "连接充电线持续自动产生现金"
            binding.layoutExperience.visibility = View.VISIBLE
            binding.layoutAward.visibility = View.INVISIBLE
            binding.normalHint.visibility = View.VISIBLE
            binding.chargingHint.visibility = View.INVISIBLE
            (binding.ivChargingEffect as ImageView).visibility = View.INVISIBLE
            binding.chargeTip.visibility = View.INVISIBLE
            batteryAnimator?.end()
            binding.liWzbatteryBigbattery.loop(false)
            LottieUtils.stopAnimation(binding.liWzbatteryBigbattery)
            // The Lottie battery shows the level as progress, so 57 becomes 0.57.
            binding.liWzbatteryBigbattery.setProgress(level.toFloat() / 100f)
        }
    }

    /**
     * Converts level and scale into a percent and treats status 2 (charging) or 5 (full) as
     * charging, matching the BatteryManager status constants.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val level = intent.getIntExtra("level", 0)
            // If the scale extra is missing, the level itself is used as the scale, so the percent
            // reads 100; e.g. level 57 gives 57*100/57 = 100.
            val scale = intent.getIntExtra("scale", Math.max(level, 1))
            val batteryPct = (level * 100) / scale
            val status = intent.getIntExtra("status", -1)
            val isCharging = status == 2 || status == 5
            
            // When real charging starts during experience mode, the experience ends and its time
            // is cleared, so real charging takes over.
            if (charging == false && isCharging && fakeCharging) {
                fakeCharging = false
                viewModel.clearExperienceTime()
            }
            charging = isCharging
            updateChargeUi(batteryPct)
        }
    }

    /**
     * Shows the loading dialog, maps the reward type to an ad slot id, loads a standalone ad, then
     * runs the follow-up step for that type.
     */
    private fun loadStandaloneAd(type: WzBatteryBusinessType?) {
        viewModel.loading.value = true
        val posId = when (type) {
            WzBatteryBusinessType.GET_REWARD -> "charging_award_return_standalone"
            WzBatteryBusinessType.SIGN_REWARD -> "daily_checkin_return_standalone"
            WzBatteryBusinessType.NEW_USER_RED_PACK -> "freshmen_return_standalone"
            WzBatteryBusinessType.CHARGINGRED_PKG -> "charging_bonus_return_standalone"
            else -> ""
        }
        // Only four types map to a slot id; any other type returns here without loading an ad.
        if (TextUtils.isEmpty(posId)) {
            return
        }
        AdManager.loadStandalone(requireActivity(), posId) {
            // The callback may arrive after the activity is gone, so view updates stop here in
            // that case.
            if (!SystemInfo.isAlive(getActivity())) {
                return@loadStandalone
            }
            viewModel.loading.value = false
            when (type) {
                WzBatteryBusinessType.GET_REWARD -> {
                    playRewardAnimation()
                    disableFakeCharging()
                }
                WzBatteryBusinessType.CHARGINGRED_PKG -> {
                    // The first charging bonus opens the withdraw dialog after 500ms and clears
                    // the first-time flag; later bonuses only play the reward animation.
                    if (adViewModel.isFirstChargeRedPkg()) {
                        binding.root.postDelayed({
                            adViewModel.clearFirstChargeRedPkg()
                            showChipDialog()
                        }, 500L)
                    } else {
                        playRewardAnimation()
                    }
                }
                WzBatteryBusinessType.NEW_USER_RED_PACK -> showSignDialog()
                WzBatteryBusinessType.SIGN_REWARD -> showChipOutGuide()
                else -> {}
            }
        }
    }

    /**
     * Only shows the offline view; it never hides the error layout, which is done by
     * bindChargePageInfo on good data.
     */
    private fun updateNetworkState() {
        if (!NetworkUtils.isConnected()) {
            binding.errorLayout.root.visibility = View.VISIBLE
            binding.errorLayout.noNetworkView.visibility = View.VISIBLE
            binding.errorLayout.loadFailedView.visibility = View.GONE
        }
    }

    /**
     * Covers the four bubble slots and the three entry icons that bindChargePageInfo shows per
     * bubble type.
     */
    private fun setViewsVisibility(visible: Int) {
        binding.ivWzbattertyPosition1.visibility = visible
        binding.ivWzbattertyPosition2.visibility = visible
        binding.ivWzbattertyPosition3.visibility = visible
        binding.ivWzbattertyPosition4.visibility = visible
        binding.ivCheckin.visibility = visible
        binding.ivQuickWithdraw.visibility = visible
        binding.ivCashBubble.visibility = visible
    }

    /**
     * Shows and plays the reward Lottie and starts StatsTracker with a raw resource; the returned
     * id is not kept.
     */
    private fun playRewardAnimation() {
        binding.lottieReward.visibility = View.VISIBLE
        binding.lottieReward.playAnimation()
        StatsTracker.getInstance().start(R.raw.jinbidaozhangtishi, 0)
    }

    /**
     * First-run dialogs are fragments, so they can be restored after recreation; those the user
     * already answered are removed here, and a transaction is committed only if child fragments
     * exist.
     */
    override fun onStart() {
        super.onStart()
        
        // Remove dialogs if they are no longer valid
        val transaction = childFragmentManager.beginTransaction()
        val fragments = childFragmentManager.fragments
        if (!fragments.isEmpty()) {
            for (fragment in fragments) {
                if (fragment is FreshmanBonusDialog && newUserDialogActive) {
                    transaction.remove(fragment)
                }
                if (fragment is DailyCheckinDialog && signDialogActive) {
                    transaction.remove(fragment)
                }
            }
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Each resume rechecks the network and experience timing, then reloads the whole page if a
     * puzzle jump is pending, else only the account.
     */
    override fun onResume() {
        super.onResume()
        updateNetworkState()
        refreshCharging()
        if (pendingRefresh) {
            pendingRefresh = false
            refreshChargePage()
        } else {
            UserViewModel.getInstance().requestAccountInfo()
        }
    }

    /**
     * The dismiss callback is a lambda that is not saved with fragment state, so it is attached
     * again to the dialog under dialogTag; showWithdrawCashDialog also uses the "dialog" tag, so
     * its dialog gets the callback too.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val dialog = childFragmentManager.findFragmentByTag(dialogTag)
        if (dialog is WithdrawCashDialog) {
            dialog.setOnDismissCallback { showChipOutGuide() }
        }
    }

    /**
     * Pairs with the registerReceiver call in initView on the same activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(batteryReceiver)
        UserViewModel.getInstance().accountInfoLiveData.removeObservers(this)
    }

    /**
     * An empty or missing account list shows a failure toast and stops.
     */
    private fun showWithdrawAccount(account: WithDrawAccount?) {
        if (account == null || account.account == null || account.account.isEmpty()) {
            ToastUtils.showShort("请求失败，请重试")
            return
        }
        var hasBind = false
        var type = 0
        // hasBind is true if any account is bound; type comes from the last bound account that is
        // also selected, so it stays 0 if none is selected.
        for (item in account.account) {
            if (item.isBind) {
                hasBind = true
                if (item.selected) {
                    val accType = item.type
                    if (TextUtils.equals(accType, "wxpay")) {
                        type = 1
                    } else if (TextUtils.equals(accType, "alipay")) {
                        type = 2
                    } else {
                        type = -1
                    }
                }
            }
        }
        // The analytics value is sent as the string "true" or "false".
        val valStr = if (hasBind) "true" else "false"
        EventTracker.onEvent("event_quick_withdraw_click", "has_account", valStr)
        if (hasBind) {
            showWithdrawTipsDialog(type)
            return
        }
        
        // With no bound account, the user picks WeChat or Alipay; a successful auth opens the tips
        // dialog with type 1 or 2, and the click event is sent right away without waiting for
        // auth.
        val dialog = WithDrawSelectDialog(account) { isWechat ->
            if (isWechat) {
                UserAuthHelper.authWechat(requireActivity(), object : AuthCallback {
                    override fun onSuccess(userAuthType: UserAuthType) {
                        showWithdrawTipsDialog(1)
                    }
                    override fun onError(code: Int, msg: String) {
                        ToastUtils.showShort("code:$code,errorStr:$msg")
                    }
                })
            } else {
                UserAuthHelper.authAlipay(requireActivity(), object : AuthCallback {
                    override fun onSuccess(userAuthType: UserAuthType) {
                        ToastUtils.showShort("code:" + userAuthType.value)
                        showWithdrawTipsDialog(2)
                    }
                    override fun onError(code: Int, msg: String) {
                        ToastUtils.showShort("code:$code,errorStr:$msg")
                    }
                })
            }
            val params = JSONObject()
            params.put("source", "charging")
            params.put("type", if (isWechat) "wechat" else "alipay")
            EventTracker.onEvent("event_withdraw_setting_click", params)
        }
        EventTracker.onEvent("event_withdraw_setting_show", "source", "charging")
        dialog.show(parentFragmentManager, "BatteryWithdrawDialog")
    }

    /**
     * Divides the integer string by 100 and keeps two decimals with rounding mode 4 (half up),
     * e.g. "1234" gives "12.34" and "7" gives "0.07"; dividing by 100 always ends, so no
     * MathContext is needed.
     */
    private fun formatCents(coins: String): String {
        return BigDecimal(coins).divide(BigDecimal(100)).setScale(2, 4).toString()
    }
}

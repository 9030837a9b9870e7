/*
 * Drives the charging-reward screen. It reflects the device's battery state, renders server page
 * data as tappable bubbles and icons, and sends taps to two view models whose results come back
 * through LiveData. Charging state is held in isCharging, which comes from the battery broadcast,
 * and isFakeMode, a timed experience mode kept by the view model; updateBatteryUi switches the
 * whole layout between the two states. The first page data starts a one-time dialog chain:
 * new-user red pack, then sign-in, then a coin reward, then the chip-out guide, then a bubble
 * guide whose click claims the slot-one bubble. Withdrawal taps load account data, then either
 * confirm with a tips dialog or first ask the user to authorize a payment account.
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
import android.os.BatteryManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import pay.AccountBindDialog
import pay.PayDialogFragment

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.velraria.server.ctsweather.App
import com.velraria.server.ctsweather.CommonWebActivity
import com.velraria.server.ctsweather.common.base.BaseFragment
import com.zenralix.matrix.SystemInfo
import com.veltero.common.main.AccountManager
import com.veltero.common.main.WzMainActivity
import com.veltero.common.main.auth.AuthCallback
import com.veltero.common.main.auth.AuthHelper
import com.veltero.common.main.auth.UserAuthType
import com.veltero.common.main.battery.dialog.CoinRewardDialog
import com.veltero.common.main.battery.dialog.NewUserRedPackDialog
import com.veltero.common.main.battery.dialog.RewardDialog
import com.veltero.common.main.battery.dialog.SignDialog
import com.veltero.common.main.battery.dialog.WithdrawDialog
import com.veltero.common.main.battery.dialog.WithdrawTipsDialog
import com.veltero.common.main.bean.AccountInfo
import com.veltero.common.main.bean.WithDrawAccount

import loading.LoadingDialog

import sound.SoundManager

import anim.AnimHelper

import touch.PressEffectTouchListener

import org.json.JSONObject

import analytics.Analytics

import databinding.WzBatteryBinding

import lottieutils.LottieUtils

import guide.ChipOutGuide

import java.math.BigDecimal

/**
 * The generic parameters fix the types of the inherited viewModel and binding used throughout.
 */
class WzBatteryFragment : BaseFragment<WzBatteryViewModel, WzBatteryBinding>() {
    /**
     * Assigned in initView before observeViewModels reads it; any earlier access throws.
     */
    private lateinit var businessViewModel: WzBatteryBusinessVM
    /**
     * Created lazily by onLoading on its first emission and reused after that.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Last non-null page data that was rendered. Both charge buttons read its stock counts, and
     * while it is null both claims are refused.
     */
    private var curChargePageInfo: ChargePageInfo? = null
    /**
     * Id from the latest type-1 bubble. It stays 0 until such a bubble arrives, and it is the id
     * showWithdrawTipsDialog withdraws.
     */
    private var redEnvelopeId: Int = 0
    /**
     * Built once in startBatteryAnimator. updateBatteryUi starts or ends it, and its end listener
     * restarts it while charging.
     */
    private var animatorSet: AnimatorSet? = null
    private val chipOutGuide = ChipOutGuide()
    /**
     * Set when a type-5 bubble sends the user to the recharge tab, so the next onResume reloads
     * page data instead of only the account.
     */
    private var returnFromRecharge = false
    /**
     * Mirrors the last battery broadcast; true for both the charging and the full status.
     */
    private var isCharging = false
    /**
     * Guards handleChargeState so the dialog chain starts at most once per fragment instance, even
     * though page data renders many times.
     */
    private var guideShown = false
    /**
     * Public flags that stop handleChargeState from opening these dialogs again. Each is set when
     * its dialog is launched, not when it is confirmed.
     */
    var newUserDialogShown = false
    var signDialogShown = false
    /**
     * Experience mode, which the UI and bubble claims treat like real charging.
     * onExperienceStarted and refreshChargeState set it; the receiver clears it when real charging
     * begins.
     */
    private var isFakeMode = false
    /**
     * The type-4 bubble at position 3, which the bubble guide claims when clicked. It keeps its
     * old value if a later render lacks such a bubble.
     */
    private var guideBubble: ChargePageInfo.BubbleDTO? = null

    companion object {
        /**
         * Attaches the arguments before the fragment is added, so they survive recreation.
         */
        fun newInstance(args: Bundle?): WzBatteryFragment {
            val fragment = WzBatteryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shared tag for PayDialogFragment instances, so onSaveInstanceState can look one up.
     */
    private val dialogTag = "dialog"

    override val layoutId: Int
        get() = 2114715962

    override val viewModelClass: Class<WzBatteryViewModel>
        get() = WzBatteryViewModel::class.java
    /**
     * Order matters here: the business view model must exist before observeViewModels, and the
     * receiver registers last. ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current
     * battery state right after registration.
     */
    override fun initView() {
        SystemInfo.matchStatusBarHeight(binding.statusBarView)
        businessViewModel = ViewModelProvider(this).get(WzBatteryBusinessVM::class.java)
        // The cast throws if the host activity is not an AppCompatActivity.
        businessViewModel.bindActivity(requireActivity() as AppCompatActivity)
        setupTouchListeners()
        observeViewModels()
        bindClickListeners()
        startAnimations()
        refreshViewModel()
        requireActivity().registerReceiver(
            batteryReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
    }

    /**
     * Starts the bubble pulses now. The floating-icon animator is only built here; updateBatteryUi
     * starts it for the first time.
     */
    private fun startAnimations() {
        playBubbleHints()
        startBatteryAnimator()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListeners() {
        // Runs before any data arrives. It shows the offline layout if needed and hides every slot
        // and icon until renderPageInfo reveals them.
        updateNetworkState()
        setBubbleVisibility()
        // Returning true consumes every event, so no click callbacks fire. The claim happens on
        // ACTION_UP wherever the finger lifts, while ACTION_CANCEL only restores the glow.
        binding.chargeButton.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    binding.chargeGlow.visibility = View.GONE
                    binding.chargeHint.visibility = View.VISIBLE
                }

                MotionEvent.ACTION_UP -> {
                    binding.chargeGlow.visibility = View.VISIBLE
                    binding.chargeHint.visibility = View.GONE
                    val info = curChargePageInfo
                    // A claim is refused when no page data has arrived or the stock is zero or
                    // below; for example, a stock of 0 shows the limit toast.
                    if (info == null || info.charge_award_stock.toInt() <= 0) {
                        ToastUtils.s("今日奖励已达最大")
                    } else {
                        // The type value checks only isFakeMode, so it reads fake even when real
                        // charging is also on.
                        Analytics.event("event_charging_award_click", "type", if (isFakeMode) "fake" else "charging")
                        businessViewModel.claimChargingAward()
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    binding.chargeGlow.visibility = View.VISIBLE
                    binding.chargeHint.visibility = View.GONE
                }
            }
            true
        }
        // Uses the same press pattern as the charge button, but is gated on charge_fake_stock and
        // starts experience mode.
        binding.fakeButton.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    binding.fakeGlow.visibility = View.GONE
                    binding.fakeHint.visibility = View.VISIBLE
                }

                MotionEvent.ACTION_UP -> {
                    binding.fakeGlow.visibility = View.VISIBLE
                    binding.fakeHint.visibility = View.GONE
                    val info = curChargePageInfo
                    if (info == null || info.charge_fake_stock.toInt() <= 0) {
                        ToastUtils.s("今日体验已达最大")
                    } else {
                        businessViewModel.startExperience()
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    binding.fakeGlow.visibility = View.VISIBLE
                    binding.fakeHint.visibility = View.GONE
                }
            }
            true
        }
    }

    /**
     * Every tappable view gets PressEffectTouchListener for press feedback; touchHint gets only
     * that, with no click action.
     */
    private fun bindClickListeners() {
        binding.networkLayout.reloadButton.setOnTouchListener(PressEffectTouchListener())
        binding.networkLayout.reloadButton.setOnClickListener { view ->
            refreshViewModel()
        }
        binding.networkLayout.reloadButton2.setOnTouchListener(PressEffectTouchListener())
        binding.networkLayout.reloadButton2.setOnClickListener {
            refreshViewModel()
        }
        binding.redEnvelopeIcon.setOnClickListener {
            // Loads withdraw accounts. The result arrives through withdrawAccount and is handled
            // by onWithdrawAccounts.
            viewModel.loadWithdrawData()
        }
        binding.redEnvelopeIcon.setOnTouchListener(PressEffectTouchListener())
        binding.withdrawIcon.setOnClickListener { view ->
            onCashBtnClick()
        }
        binding.withdrawIcon.setOnTouchListener(PressEffectTouchListener())
        // Casts the host to WzMainActivity, which throws if the fragment sits in another activity.
        binding.verticalBtn1.setOnClickListener { view ->
            (activity as WzMainActivity).jumpToTab("tab_phone", "recharge")
        }
        binding.verticalBtn1.setOnTouchListener(PressEffectTouchListener())
        binding.verticalBtn2.setOnClickListener {
            (activity as WzMainActivity).jumpToTab("tab_red_packet", "recharge")
        }
        binding.verticalBtn2.setOnTouchListener(PressEffectTouchListener())
        binding.verticalBtn3.setOnClickListener {
            CommonWebActivity.start(requireContext(), "bigWheel")
        }
        binding.verticalBtn3.setOnTouchListener(PressEffectTouchListener())
        binding.verticalBtn4.setOnClickListener {
            CommonWebActivity.start(requireContext(), "idiom")
        }
        binding.verticalBtn4.setOnTouchListener(PressEffectTouchListener())
        binding.orderGuideText.setOnClickListener { view ->
            (activity as WzMainActivity).jumpToTab("tab_phone", "recharge")
        }
        binding.orderGuideText.setOnTouchListener(PressEffectTouchListener())
        // Unlike the withdraw icon, this card logs a location and opens the prompt dialog, whose
        // dismissal shows the chip-out guide.
        binding.withdrawEnterCard.setOnClickListener { view ->
            onWithdrawCall()
        }
        binding.touchHint.setOnTouchListener(PressEffectTouchListener())
        // charging = true sets the sign dialog's location argument to charging instead of
        // checkin_dialog.
        binding.signIcon.setOnClickListener { view ->
            showSignDialog(charging = true)
        }
        binding.signIcon.setOnTouchListener(PressEffectTouchListener())
        binding.accountBindView.setOnClickListener { view ->
            onBindCall()
        }
        binding.accountBindView.setOnTouchListener(PressEffectTouchListener())
        // All four slots share one listener, which reads the bubble from each view's tag.
        binding.ivWzbattertyPosition1.setOnClickListener(ivWzbattertyPositionClickListener)
        binding.ivWzbattertyPosition2.setOnClickListener(ivWzbattertyPositionClickListener)
        binding.ivWzbattertyPosition3.setOnClickListener(ivWzbattertyPositionClickListener)
        binding.ivWzbattertyPosition4.setOnClickListener(ivWzbattertyPositionClickListener)
        binding.ivWzbattertyPosition1.setOnTouchListener(PressEffectTouchListener())
        binding.ivWzbattertyPosition2.setOnTouchListener(PressEffectTouchListener())
        binding.ivWzbattertyPosition3.setOnTouchListener(PressEffectTouchListener())
        binding.ivWzbattertyPosition4.setOnTouchListener(PressEffectTouchListener())
    }

    private fun onBindCall() {
        AccountBindDialog(requireContext()).show()
    }

    /**
     * Opens the pay dialog with a jump argument. Unlike showWithdrawPromptDialog, it adds no
     * listener, so its dismissal does not start the guide.
     */
    private fun onCashBtnClick() {
        Analytics.event("event_withdraw_cash_click")
        PayDialogFragment().apply {
            this.arguments = Bundle().apply { putString("jump", "111") }
        }.show(childFragmentManager, dialogTag)
    }

    private fun onWithdrawCall() {
        Analytics.event("event_withdraw_cash_click", "location", "charging")
        showWithdrawPromptDialog()
    }

    /**
     * All observers use viewLifecycleOwner, so they stop with the view. Page data from either view
     * model goes to renderPageInfo, so whichever emits last decides what is shown.
     */
    private fun observeViewModels() {
        businessViewModel.businessResult.observe(viewLifecycleOwner) { onBusinessResult(it) }
        businessViewModel.businessType.observe(viewLifecycleOwner) { onBusinessType(it) }
        viewModel.loading.observe(viewLifecycleOwner) { onLoading(it) }
        viewModel.withdrawAccount.observe(viewLifecycleOwner) { onWithdrawAccountChanged(it) }
        AccountManager.instance().accountInfoLiveData.observe(viewLifecycleOwner) { onAccountInfo(it) }
        viewModel.pageInfo.observe(viewLifecycleOwner) { onChargePageInfo(it) }
        businessViewModel.pageInfo.observe(viewLifecycleOwner) { onChargePageInfoBound(it) }
    }

    /**
     * Maps each operation's outcome to the UI: success shows the next dialog or animation, and
     * failure mostly shows a toast. Types not listed are ignored.
     */
    private fun onBusinessResult(result: BusinessResult) {
        val isSuccess = result.isSuccess
        val data = result.bean
        when (result.type) {
            WzBatteryBusinessType.EXPERIENCE_CHARGING -> {
                if (isSuccess) {
                    onExperienceStarted()
                } else {
                    ToastUtils.s("奖励获取失败，请重试")
                }
            }

            WzBatteryBusinessType.CHARGINGRED_PKG -> {
                if (isSuccess) {
                    // When an ad claim is available, the prompt dialog replaces the reward
                    // animation; otherwise the animation plays directly.
                    if (businessViewModel.canClaimAd()) {
                        businessViewModel.claimAd()
                        showWithdrawPromptDialog()
                    } else {
                        playRewardAnimation()
                    }
                } else {
                    ToastUtils.s("奖励发放失败，请重试")
                }
            }

            WzBatteryBusinessType.WHITHDRAW -> {
                // Reloads page data whether the withdrawal succeeded or failed, so balances and
                // bubbles follow the server.
                refreshViewModel()
                if (isSuccess) {
                    ToastUtils.s("已提交，7个工作日内到账")
                } else {
                    ToastUtils.s("提现失败，请重试")
                }
            }

            WzBatteryBusinessType.SIGN_REWARD -> {
                // A success without a bean counts as failure. On failure the chain skips the coin
                // dialog and goes straight to the chip-out guide; after detachment the null
                // context means nothing happens.
                if (isSuccess && data != null) {
                    showCoinRewardDialog(data)
                } else {
                    context?.let {
                        Toast.makeText(it, "奖励领取失败", Toast.LENGTH_SHORT).show()
                        showChipOutGuide()
                    }
                }
            }

            WzBatteryBusinessType.NEW_USER_RED_PACK -> {
                // Same pattern as the sign reward: on failure the reward dialog is skipped and the
                // chain continues with the sign dialog.
                if (isSuccess && data != null) {
                    showRewardDialog(data)
                } else {
                    context?.let {
                        Toast.makeText(it, "奖励领取失败", Toast.LENGTH_SHORT).show()
                        showSignDialog()
                    }
                }
            }

            WzBatteryBusinessType.GET_REWARD -> {
                if (isSuccess) {
                    playRewardAnimation()
                } else {
                    ToastUtils.s("奖励发放失败，请重试")
                }
            }

            else -> {}
        }
    }

    /**
     * Reacts to the operation type alone, separate from any result: SIGN_REWARD moves on to the
     * chip-out guide, and NEW_USER_RED_PACK moves on to the sign dialog.
     */
    private fun onBusinessType(type: WzBatteryBusinessType?) {
        when (type) {
            WzBatteryBusinessType.SIGN_REWARD -> {
                showChipOutGuide()
            }

            WzBatteryBusinessType.NEW_USER_RED_PACK -> {
                showSignDialog()
            }

            else -> {}
        }
    }

    /**
     * The dialog is created on the first emission, even a false one, and after that it is only
     * shown or dismissed.
     */
    private fun onLoading(isLoading: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
        }
        if (isLoading) {
            loadingDialog?.show(false)
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun onWithdrawAccountChanged(accountInfo: WithDrawAccount?) {
        onWithdrawAccounts(accountInfo)
    }

    /**
     * Null account info leaves the displayed balance as it is.
     */
    private fun onAccountInfo(info: AccountInfo?) {
        if (info != null) {
            updateBalance(info.CNY, info.coins)
        }
    }

    private fun onChargePageInfo(info: ChargePageInfo?) {
        renderPageInfo(info)
    }

    private fun onChargePageInfoBound(info: ChargePageInfo?) {
        renderPageInfo(info)
    }

    /**
     * A null value means the load failed. The network layout is shown with the online or offline
     * view, chosen by NetworkUtils.c(), and the previous curChargePageInfo and bubbles stay as
     * they were.
     */
    private fun renderPageInfo(info: ChargePageInfo?) {
        if (info == null) {
            binding.networkLayout.root.visibility = View.VISIBLE
            if (NetworkUtils.c()) {
                binding.networkLayout.onlineView.visibility = View.VISIBLE
                binding.networkLayout.offlineView.visibility = View.GONE
            } else {
                (context as? WzMainActivity)?.setBottomBarVisibility(View.GONE)
                binding.networkLayout.onlineView.visibility = View.GONE
                binding.networkLayout.offlineView.visibility = View.VISIBLE
            }
            return
        }
        // Runs the onboarding chain before rendering; guideShown turns every later call into a
        // no-op.
        handleChargeState(info.newUserReward, info.checkin)
        // Hides every slot and icon first, so only bubbles in this response become visible.
        setBubbleVisibility()
        curChargePageInfo = info
        binding.networkLayout.root.visibility = View.GONE
        val account = info.account
        if (account != null) {
            // Balances are converted with toInt; updateBalance treats the CNY value as hundredths.
            updateBalance(account.balanceCNY.toInt(), account.balanceCoins.toInt())
        }
        val bubbles = info.bubble
        // With no bubbles, all slots stay hidden and no page-show event is logged.
        if (bubbles.isNullOrEmpty()) return
        // Show each bubble and count them per type for the page-show event
        var cashBubbleCount: Int = 0
        var jigsawBubbleCount: Int = 0
        var bonusBubbleCount: Int = 0
        var checkinBubbleCount: Int = 0
        var shakeBubbleCount: Int = 0
        var redPacketBubbleCount: Int = 0
        for (bubble in bubbles) {
            // The type picks the widget: 1 the red envelope icon, 2 the withdraw icon, 3 the sign
            // icon, 4 and 5 one of four slots by position 3 to 6, and 7 the shake bonus. Other
            // types are ignored, and a type 4 or 5 bubble at a position outside 3 to 6 is counted
            // but not shown.
            when (bubble.type) {
                1 -> {
                    redPacketBubbleCount++
                    redEnvelopeId = bubble.redEnvelopeId.toInt()
                    binding.redEnvelopeIcon.visibility = View.VISIBLE
                }

                2 -> {
                    cashBubbleCount++
                    binding.withdrawIcon.visibility = View.VISIBLE
                }

                3 -> {
                    checkinBubbleCount++
                    binding.signIcon.visibility = View.VISIBLE
                }

                4 -> {
                    jigsawBubbleCount++
                    when (bubble.position) {
                        3 -> {
                            // Only the position-3 type-4 bubble is remembered; the bubble guide
                            // frames slot one, where this bubble is drawn.
                            guideBubble = bubble
                            setBubbleImage(binding.ivWzbattertyPosition1, true, bubble)
                        }

                        4 -> setBubbleImage(binding.ivWzbattertyPosition2, true, bubble)
                        5 -> setBubbleImage(binding.ivWzbattertyPosition3, true, bubble)
                        6 -> setBubbleImage(binding.ivWzbattertyPosition4, true, bubble)
                    }
                }

                5 -> {
                    bonusBubbleCount++
                    when (bubble.position) {
                        3 -> setBubbleImage(binding.ivWzbattertyPosition1, false, bubble)
                        4 -> setBubbleImage(binding.ivWzbattertyPosition2, false, bubble)
                        5 -> setBubbleImage(binding.ivWzbattertyPosition3, false, bubble)
                        6 -> setBubbleImage(binding.ivWzbattertyPosition4, false, bubble)
                    }
                }

                7 -> {
                    // Waits until the fragment is at least started before showing the
                    // activity-level shake bonus. The bonus also needs a positive
                    // shack_bonus_stock and a WzMainActivity context.
                    lifecycleScope.launchWhenStarted {
                        shakeBubbleCount++
                        val ctx = context
                        if (info.shack_bonus_stock.toInt() > 0 && ctx is WzMainActivity) {
                            ctx.showShakeBonus()
                        }
                    }
                }
            }
        }
        // The per-type counts go into a single page-show event together with the charging status.
        val args = JSONObject()
        args.put("charing_bonus", jigsawBubbleCount)
        args.put("shake", shakeBubbleCount)
        args.put("jigsaw", bonusBubbleCount)
        args.put("checkin", checkinBubbleCount)
        args.put("cash", cashBubbleCount)
        args.put("quick_withdraw", redPacketBubbleCount)
        // Real charging takes precedence over experience mode in the status value.
        val status = if (isCharging) "charging" else if (isFakeMode) "fake" else "normal"
        args.put("status", status)
        Analytics.event("event_charging_page_show", args)
    }

    /**
     * Defaults to INVISIBLE, so the slots keep their layout space; the host's bottom bar gets the
     * same visibility.
     */
    private fun setBubbleVisibility(visibility: Int = View.INVISIBLE) {
        binding.ivWzbattertyPosition1.visibility = visibility
        binding.ivWzbattertyPosition2.visibility = visibility
        binding.ivWzbattertyPosition3.visibility = visibility
        binding.ivWzbattertyPosition4.visibility = visibility
        binding.signIcon.visibility = visibility
        binding.redEnvelopeIcon.visibility = visibility
        binding.withdrawIcon.visibility = visibility
        (context as? WzMainActivity)?.setBottomBarVisibility(visibility)
    }

    // Bonus bubbles and recharge bubbles use different images
    private fun setBubbleImage(view: ImageView, bonus: Boolean, bubble: ChargePageInfo.BubbleDTO) {
        view.visibility = View.VISIBLE
        if (bonus) {
            view.setImageResource(2114454252)
        } else {
            view.setImageResource(2114453868)
        }
        // The shared slot click listener reads this tag to know which bubble was tapped.
        view.tag = bubble
    }

    /**
     * When offline, it shows the offline view and hides the host's bottom bar. When online, it
     * only restores the bar and leaves renderPageInfo to hide the network layout.
     */
    private fun updateNetworkState() {
        if (!NetworkUtils.c()) {
            (context as? WzMainActivity)?.setBottomBarVisibility(View.GONE)
            binding.networkLayout.root.visibility = View.VISIBLE
            binding.networkLayout.offlineView.visibility = View.VISIBLE
            binding.networkLayout.onlineView.visibility = View.GONE
        } else {
            (context as? WzMainActivity)?.setBottomBarVisibility(View.VISIBLE)
        }
    }

    /**
     * Images the floating icon picks from at random on each animation loop.
     */
    private val iconResIds = arrayOf(
        2114454179, 2114454182, 2114454181, 2114454178, 2114454180
    )

    /**
     * Horizontal offsets picked at random for the floating icon, each added to a value from
     * SystemInfo.b.
     */
    private val translationOffsets = arrayOf(10f, 20f, 30f, 40f, 50f, 60f)

    /**
     * The sound plays after the dialog is shown. The listeners capture soundId by reference, so
     * they stop the sound once the id is assigned, and -1 means there is nothing to stop. Confirm
     * claims the red pack; cancel skips ahead to the sign dialog.
     */
    private fun showNewUserRedPackDialog() {
        if (activity == null) return
        newUserDialogShown = true
        var soundId = -1
        NewUserRedPackDialog().apply {
            listener = object : NewUserRedPackDialog.Listener {
                override fun onConfirm() {
                    if (soundId != -1) SoundManager.instance().stop(soundId)
                    businessViewModel.receiveRedPack()
                }

                override fun cancel() {
                    if (soundId != -1) SoundManager.instance().stop(soundId)
                    showSignDialog()
                }
            }
        }.showDialog(parentFragmentManager, "newUserRedPackDialog")
        soundId = SoundManager.instance().play(R.raw.box_open, 0)
    }

    /**
     * Shows the coin amount from the bean. Either button stops the sound and continues to the sign
     * dialog.
     */
    private fun showRewardDialog(data: ChargeRewardBean) {
        val activity = activity ?: return
        var soundId = -1
        RewardDialog(activity).apply {
            setCoins(data.coins.toInt())
            listener = object : RewardDialog.Listener {
                override fun onConfirm() {
                    if (soundId != -1) SoundManager.instance().stop(soundId)
                    showSignDialog()
                }

                override fun cancel() {
                    showSignDialog()
                    if (soundId != -1) SoundManager.instance().stop(soundId)
                }
            }
            show()
        }
        soundId = SoundManager.instance().play(R.raw.paickedup, 0)
    }

    /**
     * Public, so it can also be opened from outside the fragment. The location argument tells the
     * dialog where it was opened from. Confirm triggers signIn, whose SIGN_REWARD result opens the
     * coin reward dialog; cancel goes straight to the chip-out guide.
     */
    fun showSignDialog(charging: Boolean = false) {
        if (activity == null) return
        signDialogShown = true
        SignDialog().apply {
            val params = Bundle()
            if (charging) {
                params.putString("keyLocation", "charging")
            } else {
                params.putString("keyLocation", "checkin_dialog")
            }
            arguments = params
            listener = object : SignDialog.Listener {
                override fun onConfirm() {
                    businessViewModel.signIn()
                }

                override fun cancel() {
                    onSignDismissed()
                }
            }
        }.showDialog(parentFragmentManager, "signDialog")
    }

    private fun onSignDismissed() {
        showChipOutGuide()
    }

    /**
     * Last dialog of the chain; either button leads to the chip-out guide.
     */
    private fun showCoinRewardDialog(data: ChargeRewardBean) {
        if (activity == null) return
        CoinRewardDialog(requireActivity()).apply {
            setCoins(data.coins.toInt())
            listener = object : CoinRewardDialog.Listener {
                override fun onConfirm() {
                    onSignDismissed()
                }

                override fun cancel() {
                    onSignDismissed()
                }
            }
            show()
        }
    }

    /**
     * Makes the reward animation view visible, then plays the reward sound.
     */
    private fun playRewardAnimation() {
        binding.rewardAnim.visibility = View.VISIBLE
        binding.rewardAnim.r()
        SoundManager.instance().play(R.raw.redenvelope, 0)
    }

    /**
     * Second guide step, reached from the chip-out guide's callback. It needs slot one to be
     * visible and frames it with 10 px of padding: a slot at (100, 400) sized 80 by 80 gives the
     * rect 90, 390, 190, 490.
     */
    private fun showBubbleGuide() {
        if (activity == null) return
        if (binding.ivWzbattertyPosition1.visibility != View.VISIBLE) {
            return
        }
        val rect = Rect()
        val location = IntArray(2)
        binding.ivWzbattertyPosition1.getLocationOnScreen(location)
        rect.left = location[0] - 10
        rect.top = location[1] - 10
        rect.right = location[0] + binding.ivWzbattertyPosition1.width + 10
        rect.bottom = location[1] + binding.ivWzbattertyPosition1.height + 10
        chipOutGuide.showBubble(activity, rect) { view -> onBubbleGuideClick(view) }
    }

    /**
     * Starts pulse animations on the four slots, passing 100, 200 and 300 for slots two to four.
     */
    private fun playBubbleHints() {
        AnimHelper.pulse(binding.ivWzbattertyPosition1)
        AnimHelper.pulse(binding.ivWzbattertyPosition2, 100)
        AnimHelper.pulse(binding.ivWzbattertyPosition3, 200)
        AnimHelper.pulse(binding.ivWzbattertyPosition4, 300)
    }

    /**
     * Divides by 100 and rounds half up to two decimals: "1234" gives "12.34" and "5" gives
     * "0.05". A non-numeric string throws NumberFormatException.
     */
    private fun formatMoney(s: String): String {
        val yuan = BigDecimal(s).divide(BigDecimal(100))
        return yuan.setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }

    private fun updateBalance(cny: Int, coins: Int) {
        binding.balanceCnyText.text = "¥" + formatMoney(cny.toString())
        binding.balanceCoinText.text = coins.toString()
    }

    /**
     * Type 4 claims the bubble, passing whether real or experience charging is on. Type 5 sets
     * returnFromRecharge and opens the recharge tab. Other types do nothing.
     */
    private val ivWzbattertyPositionClickListener = View.OnClickListener { view ->
        val bubble = view.tag as ChargePageInfo.BubbleDTO
        val bubbleType = bubble.type
        if (bubbleType != null && bubbleType == 4) {
            Analytics.event("event_charging_bonus_click")
            businessViewModel.clickBubble(isFakeMode || isCharging, bubble)
        } else if (bubbleType != null && bubbleType == 5) {
            returnFromRecharge = true
            (activity as WzMainActivity).setRechargeFlag(true)
            (activity as WzMainActivity).jumpToTab("tab_phone", "recharge")
        }
    }

    // Tracks the battery level and whether the device is charging
    private val batteryReceiver = object : BroadcastReceiver() {
        // Scales the level to a percent: level 45 with scale 100 gives 45, and level 150 with
        // scale 300 gives 50. Without a scale extra, the default max(level, 1) makes any positive
        // level read 100, and level 0 read 0.
        override fun onReceive(context: Context, intent: Intent) {
            val percent = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            val level = percent * 100 / intent.getIntExtra(
                BatteryManager.EXTRA_SCALE, maxOf(percent, 1)
            )
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            // The full status also counts as charging, so a full battery on the charger keeps the
            // charging layout.
            val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
            // Acts only on the switch into real charging: experience mode ends and its stored time
            // is reset, so the two modes do not run together.
            if (!isCharging && charging && isFakeMode) {
                isFakeMode = false
                viewModel.resetExperienceTime()
            }
            // Stored before updateBatteryUi, so both the layout and the animator's end listener
            // see the new state.
            isCharging = charging
            updateBatteryUi(level)
        }
    }

    /**
     * Switches the layout between the charging and idle states. In the charging state the
     * floating-icon set starts and loops through its end listener. Ending it in the idle state
     * fires that listener, which stops the loop because both flags are false. Idle progress is
     * percent over 100, so 45 gives 0.45.
     */
    private fun updateBatteryUi(percent: Int) {
        binding.batteryLevelText.text = percent.toString()
        if (isCharging || isFakeMode) {
            binding.statusTitle.text = "充电中"
            binding.statusSubtitle.text = "正在为您产生现金红包"
            binding.fakeButton.visibility = View.INVISIBLE
            binding.chargeButton.visibility = View.VISIBLE
            binding.idleHint.visibility = View.INVISIBLE
            binding.chargingHint.visibility = View.VISIBLE
            binding.chargingIcon.visibility = View.VISIBLE
            binding.bubbleAnchor.visibility = View.INVISIBLE
            animatorSet?.start()
            binding.liWzbatteryBigbattery.apply {
                p(true)
                r()
            }
        } else {
            binding.statusTitle.text = "当前电量"
            binding.statusSubtitle.text = "连接充电线持续自动产生现金"
            binding.fakeButton.visibility = View.VISIBLE
            binding.chargeButton.visibility = View.INVISIBLE
            binding.idleHint.visibility = View.VISIBLE
            binding.chargingHint.visibility = View.INVISIBLE
            binding.chargingIcon.visibility = View.INVISIBLE
            binding.bubbleAnchor.visibility = View.INVISIBLE
            animatorSet?.end()
            binding.liWzbatteryBigbattery.apply {
                p(false)
                LottieUtils.reset(binding.liWzbatteryBigbattery)
                progress = percent.toFloat() / 100
            }
        }
    }

    /**
     * Enters experience mode and records its start time, so isExperienceDue can end it later. It
     * then shows the experience percent in place of the real level.
     */
    private fun onExperienceStarted() {
        isFakeMode = true
        viewModel.recordExperienceTime()
        updateBatteryUi(WzBatteryViewModel.experiencePercent())
        ToastUtils.s("已为您开启体验充电")
    }

    /**
     * One-time start of the onboarding chain. It opens the new-user red pack if that reward is
     * due, else the sign dialog if the user has not checked in, else the chip-out guide directly.
     */
    private fun handleChargeState(newUserReward: Boolean, checkin: Boolean) {
        if (guideShown) return
        guideShown = true
        if (newUserReward && !newUserDialogShown) {
            showNewUserRedPackDialog()
        } else if (!checkin && !signDialogShown) {
            showSignDialog()
        } else {
            showChipOutGuide()
        }
    }

    /**
     * launchWhenResumed waits until the fragment is resumed, so the target has been laid out
     * before it is measured. The rect is the target's bounds shifted up 10 px, and the guide's
     * callback continues to showBubbleGuide.
     */
    private fun showChipOutGuide() {
        if (activity == null) return
        lifecycleScope.launchWhenResumed {
            val rect = Rect()
            val location = IntArray(2)
            binding.chipOutTarget.getLocationOnScreen(location)
            rect.left = location[0]
            rect.top = location[1] - 10
            rect.right = location[0] + binding.chipOutTarget.width
            rect.bottom = location[1] + binding.chipOutTarget.height - 10
            chipOutGuide.show(
                activity, rect
            ) {
                showBubbleGuide()
            }
        }
    }

    /**
     * Claims guideBubble, the position-3 type-4 bubble from the last render, with the current
     * charging flag, rather than reading the tapped view's tag.
     */
    private fun onBubbleGuideClick(view: View) {
        businessViewModel.clickBubble(isFakeMode || isCharging, guideBubble)
    }


    /**
     * The show event is logged as the dialog is built. The confirm callback logs the click and
     * withdraws redEnvelopeId, and the WHITHDRAW result then reloads the page.
     */
    private fun showWithdrawTipsDialog(type: Int) {
        WithdrawTipsDialog(type) {
            val args = JSONObject()
            args.put("source", "charging")
            args.put("type", "simple")
            Analytics.event(
                "event_withdraw_cash_dialog_click", args
            )
            businessViewModel.withdrawRedEnvelope(redEnvelopeId)
        }.apply {
            Analytics.event(
                "event_withdraw_cash_dialog_show", JSONObject().apply {
                    put("source", "charging")
                    put("type", "simple")
                }
            )
        }.show(parentFragmentManager, "BatteryWithdrawTipsDialog")
    }


    /**
     * Pairs with the receiver registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(batteryReceiver)
        AccountManager.instance().accountInfoLiveData.removeObservers(this)
    }

    /**
     * Each resume rechecks the network and experience mode. After a recharge trip the whole page
     * reloads; otherwise only account info is refreshed, which updates the balance through
     * accountInfoLiveData.
     */
    override fun onResume() {
        super.onResume()
        updateNetworkState()
        refreshChargeState()
        if (returnFromRecharge) {
            returnFromRecharge = false
            refreshViewModel()
        } else {
            AccountManager.instance().refresh()
        }
    }

    private fun refreshViewModel() {
        viewModel.loadData()
    }

    private fun refreshChargeState() {
        // Experience mode stays on until the view model reports it due. The level text then shows
        // the experience percent until the next battery broadcast replaces it.
        isFakeMode = !viewModel.isExperienceDue()
        updateBatteryUi(WzBatteryViewModel.experiencePercent())
    }

    /**
     * A null or empty account list stops here with a toast. Any bound account counts as having an
     * account. The type comes from a bound account that is also selected: wxpay gives 1, alipay
     * gives 2, anything else gives -1, and it stays 0 if none is selected. With no bound account,
     * the user picks a payment method and authorizes it before the tips dialog appears.
     */
    private fun onWithdrawAccounts(data: WithDrawAccount?) {
        if (data == null || data.account.isNullOrEmpty()) {
            ToastUtils.s("请求失败，请重试")
            return
        }
        var type: Int = 0
        var selected = false
        // Later matches overwrite type, so the last account that is both bound and selected wins.
        for (account in data.account) {
            if (account.isBind) {
                selected = true
                if (account.selected) {
                    when (account.type) {
                        "wxpay" -> type = 1
                        "alipay" -> type = 2
                        else -> type = -1
                    }
                }
            }
        }
        Analytics.event("event_quick_withdraw_click", "has_account", if (selected) "true" else "false")
        if (selected) {
            showWithdrawTipsDialog(type)
        } else {
            WithdrawDialog(data) { isWx ->
                if (isWx) {
                    AuthHelper.authWechat(requireActivity(), object : AuthCallback {
                        override fun onSuccess(type: UserAuthType) {
                            showWithdrawTipsDialog(2)
                        }

                        override fun onError(code: Int, errorStr: String) {
                            ToastUtils.s("code:$code,errorStr:$errorStr")
                        }
                    })
                } else {
                    AuthHelper.authAlipay(requireActivity(), object : AuthCallback {
                        override fun onSuccess(type: UserAuthType) {
                            ToastUtils.s("code:${type.value}")
                            showWithdrawTipsDialog(1)
                        }

                        override fun onError(code: Int, errorStr: String) {
                            ToastUtils.s("code:$code,errorStr:$errorStr")
                        }
                    })
                }
                Analytics.event("event_withdraw_setting_click", JSONObject().apply {
                    put("source", "charging")
                    put("type", if (isWx) "wechat" else "alipay")
                })
            }.apply {
                Analytics.event("event_withdraw_setting_show", "source", "charging")
            }.show(parentFragmentManager, "BatteryWithdrawDialog")
        }
    }

    /**
     * The floating icon rises 100 px over 1000 ms and fades out over the last 600 ms. The set
     * restarts itself only while charging, and each loop moves the icon sideways and swaps its
     * image at random.
     */
    private fun startBatteryAnimator() {
        val float1 = -100f
        val objectAnimator = ObjectAnimator.ofFloat(binding.floatingIcon, "translationY", 0f, float1)
        objectAnimator.duration = 1000
        val objectAnimator2 = ObjectAnimator.ofFloat(binding.floatingIcon, "alpha", 1f, 0f)
        objectAnimator2.startDelay = 400
        objectAnimator2.duration = 600
        animatorSet = AnimatorSet()
        animatorSet!!.playTogether(objectAnimator, objectAnimator2)
        animatorSet!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                val charging = isCharging || isFakeMode
                if (!charging) {
                    return
                }
                val offset = translationOffsets[randomInRange(0, translationOffsets.size - 1)] + SystemInfo.b(App.context(), 10)
                binding.floatingIcon.translationX = offset
                binding.floatingIcon.setImageResource(iconResIds[randomInRange(0, iconResIds.size - 1)])
                animatorSet?.start()
            }
        })
    }


    private fun onPromptDismissed() {
        showChipOutGuide()
    }

    /**
     * Dismissing this dialog continues to the chip-out guide.
     */
    private fun showWithdrawPromptDialog() {
        PayDialogFragment().apply {
            addListener { onPromptDismissed() }
        }.show(childFragmentManager, dialogTag)
    }

    private fun showChipOutGuideDeferred() {
        showChipOutGuide()
    }

    /**
     * If a pay dialog is found under the shared tag, a listener is attached that reruns the
     * chip-out guide when it calls back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val cur = parentFragmentManager.findFragmentByTag(dialogTag)
        if (cur is PayDialogFragment) {
            cur.addListener { showChipOutGuideDeferred() }
        }
    }

    /**
     * Returns a uniform integer in the inclusive range. Math.random() stays below 1, so min 0 and
     * max 5 give 0.0 up to 5.999, which truncates to 0 through 5.
     */
    private fun randomInRange(min: Int, max: Int): Int {
        return (Math.random() * (max - min + 1) + min).toInt()
    }
}

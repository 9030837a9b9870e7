/*
 * Runs a lottery page. Each resume asks PieceViewModel to load data, and the LiveData observers
 * set up in initView draw the page, show or hide the loading and ad dialogs, and open result
 * dialogs. A free draw first checks today's free count and then requests a FREE_REWARD_VIDEO
 * rewarded ad. A gem draw calls gemLottery. Both pass goodsId, which award selection sets and
 * general draws clear. When the view model's loading flag turns true, the lucky-piece dialog opens
 * and is filled from lotteryResult; on confirm its result goes to a coin or piece dialog, and
 * those dialogs start another free draw when confirmed.
 */
package com.veltero.common.main.piece

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.velraria.server.ctsweather.common.base.BaseFragment
import com.velraria.server.ctsweather.function.weather.LineAnimationUtil
import com.velraria.server.ctsweather.R
import com.velraria.server.ctsweather.util.PreferenceStore
import com.veltero.common.main.WzMainActivity
import com.veltero.common.main.battery.dialog.AdLoadingDialog
import com.veltero.common.main.battery.dialog.AdRewardListener
import com.veltero.common.main.piece.bean.LotteryResult
import com.veltero.common.main.piece.bean.PiecePageInfo
import com.veltero.common.main.piece.dialog.AdRewardDialog
import com.veltero.common.main.piece.dialog.AwardConfirmDialog
import com.veltero.common.main.piece.dialog.AwardDetailDialog
import com.veltero.common.main.piece.dialog.DialogLuckyPiece
import com.veltero.common.main.piece.dialog.GameRemindDialog
import com.veltero.common.main.piece.dialog.JewelDialog
import com.veltero.common.main.piece.dialog.OnCloseListener
import com.veltero.common.main.piece.dialog.OnConfirmListener
import com.veltero.common.main.piece.dialog.PieceResultOneDialog
import com.veltero.common.main.piece.dialog.PieceResultThreeDialog
import com.veltero.common.main.piece.dialog.PieceResultTwoDialog
import com.veltero.common.main.piece.dialog.SignDialog
import com.velraria.server.ctsweather.util.ClickGuard
import loading.LoadingDialog
import anim.ViewAnimator
import app.touch.PressAlphaTouchListener
import analytics.EventTracker
import databinding.FragmentPieceBinding
import bonus.IdiomBonusNativeDialog

/**
 * 抽奖
 */
class PieceFragment : BaseFragment<PieceViewModel, FragmentPieceBinding>(),AwardAdapter.Listener {

    /**
     * Whatever bundle is passed becomes the fragment's arguments unchanged; a null bundle leaves
     * it without arguments.
     */
    companion object Factory {
        fun newInstance(bundle: Bundle?): PieceFragment {
            val fragment = PieceFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Values for selectedMode and startDraw: MODE_FREE goes through the free-count check and a
         * rewarded ad, while MODE_VIDEO sends startDraw straight to viewModel.gemLottery.
         */
        private const val MODE_FREE = 0
        private const val MODE_VIDEO = 1



        /**
         * Choice codes delivered by SignDialog to onRewardChoice; they are also passed to
         * trackJewelClick as its type, where 1 is tracked as video and 2 as checkin.
         */
        private const val CHOICE_GEM = 1
        private const val CHOICE_CARD = 2


        /**
         * Gem price of one gem draw; onGemRaffleClick compares the balance against it and also
         * sends it as the tracked detail.
         */
        private const val GEM_COST = 5
    }


    override fun getViewModelClass(): Class<PieceViewModel> = PieceViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_piece

    /**
     * Created in initView; bindPageInfo hands it awardList whenever page data arrives.
     */
    private var awardAdapter: AwardAdapter? = null

    private var progressDialog: LoadingDialog? = null
    /**
     * Created on the first showLuckyPiece call and reused after that, with reset() called before
     * each later show.
     */
    private var luckyPieceDialog: DialogLuckyPiece? = null

    /**
     * Holds the latest award confirm dialog so the piece-result close handler can dismiss it.
     */
    private var awardDialog: AwardConfirmDialog? = null
    private var adLoadingDialog: AdLoadingDialog? = null
    private var adRewardDialog: AdRewardDialog? = null
    /**
     * Attached to the scroll view in initView, used to point at award grid children, and destroyed
     * in onDestroyView.
     */
    private var guidePopup: GuidePopup? = null

    /**
     * Guards startCountdown so repeated page loads don't start a second ticking chain;
     * onDestroyView clears it together with the pending runnable.
     */
    private var countdownStarted = false
    /**
     * The runnable most recently posted to tvDay, kept so onDestroyView can remove it and stop the
     * chain.
     */
    private var countdownTask: Runnable? = null


    override fun initView() {

        EventTracker.onEvent("event_jigsaw_page_show")
        // The error/no-network state layer starts hidden; onPageInfoChanged shows it only when
        // pageInfo arrives as null.
        LineAnimationUtil.hide(binding.inPieceState.root)
        viewModel.setActivity(requireActivity())
        ViewAnimator.bounce(binding.clGem5, index = 13f, duration = 1500)
        ViewAnimator.bounce(binding.ivBubbleDebris, index = 10f, duration = 1000)
        ViewAnimator.bounce(binding.ivPunchCard, index = 14f, duration = 1600)

        // Awards are laid out two per row.
        binding.rvAwards.layoutManager = GridLayoutManager(requireContext(), 2)
        // The fragment is the adapter's listener, so item taps come back here as showAwardDialog,
        // onAwardSelected and showAwardConfirmDialog.
        awardAdapter = AwardAdapter().apply {
            setListener(this@PieceFragment)
        }
        binding.rvAwards.adapter = awardAdapter

        ViewAnimator.pressEffect(binding.llGemRaffle).setOnClickListener { onGemRaffleClick(it) }
        ViewAnimator.pressEffectWithLottie(
            binding.llFreeRaffle,
            lottieView = binding.lottieFreeRaffle
        ).setOnClickListener { onFreeRaffleClick(it) }
        // The gem and card entrances start rewarded ads that earn gems; they don't draw directly.
        binding.clGem5.setOnClickListener { onGemVideoClick(it) }
        binding.ivPunchCard.setOnClickListener { onCardVideoClick(it) }

        binding.inPieceState.btnRetry.setOnTouchListener(PressAlphaTouchListener())
        binding.inPieceState.btnRetry.setOnClickListener { onTopRefreshClick(it) }
        binding.inPieceState.btnRefresh.setOnTouchListener(PressAlphaTouchListener())
        binding.inPieceState.btnRefresh.setOnClickListener { onTipRefreshClick(it) }
        binding.inPieceState.btnRefresh.setOnClickListener { onBottomRefreshClick(it) }
        binding.clSign.setOnClickListener { onSignClick(it) }
        binding.ivBubbleDebris.setOnClickListener { onBubbleClick(it) }

        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again when initView runs for a new view.
        observeViewModel()

        // The guide popup needs an activity; without one it stays null and every later
        // guidePopup?. call does nothing.
        activity?.let {
            guidePopup = GuidePopup(it)
            guidePopup?.attach(binding.nsv)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        guidePopup?.destroy()

        luckyPieceDialog?.dismiss()
        if (luckyPieceDialog?.isShowing == true){
            showLuckyPiece()
        }
        // Removing the posted runnable stops the self-rescheduling countdown, and resetting the
        // flag lets the next bindPageInfo start a fresh one.
        binding.tvDay.removeCallbacks(countdownTask)
        countdownStarted = false
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, so the page reflects changes made while the fragment
        // was paused.
        viewModel.loadData()
    }

    /**
     * Each LiveData maps to one handler: pageLoaded drives the progress dialog, pageInfo the page
     * body, lotteryResult the lucky-piece content, loading its opening, rewardFinished the ad
     * loading dialog, failedBusinessType the reward retry dialog, and gems the jewel dialog.
     */
    private fun observeViewModel() {
        viewModel.pageLoaded.observe(viewLifecycleOwner, Observer { isLoading ->
            onLoadingStateChanged(isLoading)
        })

        viewModel.pageInfo.observe(viewLifecycleOwner, Observer { pageInfo ->
            onPageInfoChanged(pageInfo)
        })

        viewModel.lotteryResult.observe(viewLifecycleOwner, Observer { lotteryResult ->
            updateLuckyPieceResult(lotteryResult)
        })

        viewModel.gemBalance.observe(viewLifecycleOwner, Observer { balance ->
            updateBalance(balance)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { toast ->
            showToast(toast)
        })

        viewModel.gems.observe(viewLifecycleOwner, Observer { jewelCount ->
            onJewelCountChanged(jewelCount)
        })

        // businessType is only cached, so the reward retry dialog can request the same ad type
        // again.
        viewModel.businessType.observe(viewLifecycleOwner, Observer { businessType ->
            setBusinessType(businessType)
        })

        viewModel.failedBusinessType.observe(viewLifecycleOwner, Observer { businessType ->
            showRewardDialogForType(businessType)
        })

        viewModel.rewardFinished.observe(viewLifecycleOwner, Observer { isLoading ->
            onAdLoadingChanged(isLoading)
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer { visible ->
            onLuckyPieceVisibleChanged(visible)
        })
    }



    /**
     * Shows the remaining seconds as days plus two-digit hours, minutes and seconds, then posts
     * itself again one second later. For 90061 seconds this gives day 1, hour 01, minute 01,
     * second 01. At zero the labels keep their last text, and the runnable still reposts every
     * second until onDestroyView removes it.
     */
    private fun startCountdown(seconds: Int) {

        var remainingSeconds = seconds
        if (remainingSeconds > 0) {
            val day = (remainingSeconds / 86400).toString()
            var hour = (remainingSeconds % 86400 / 3600).toString()
            var minute = (remainingSeconds % 3600 / 60).toString()
            var second = (remainingSeconds % 60).toString()


            // Only hours, minutes and seconds get a leading zero, so 5 becomes 05; days stay
            // unpadded.
            if (hour.length <= 1) {
                hour = "0$hour"
            }
            if (minute.length <= 1) {
                minute = "0$minute"
            }
            if (second.length <= 1) {
                second = "0$second"
            }
            binding.tvDay.text = day
            binding.tvHour.text = hour
            binding.tvMinute.text = minute
            binding.tvSecond.text = second

            remainingSeconds--
        }
        // The lambda captures the count after the decrement, so each tick shows one second less
        // than the one before.
        countdownTask = Runnable { startCountdown(remainingSeconds) }
        binding.tvDay.postDelayed(countdownTask, 1000)


    }



    /**
     * Draw state shared by the click handlers: selectedMode keeps the last startDraw mode, goodsId
     * the targeted award (null for a general draw), and awardPosition the tapped grid position.
     */
    private var selectedMode = MODE_FREE
    private var goodsId: String? = null
    private var awardPosition: Int = 0
    /**
     * Last ad type reported by the view model; the retry dialog requests it again, and it starts
     * as the gem reward video.
     */
    private var businessType = PieceViewModel.PieceBusinessType.GEM_REWARD_VIDEO

    override fun showAwardDialog(
        awardDetail: PiecePageInfo.AwardListDTO,
        x: Int,
        y: Int,
        width: Int,
        height: Int
    ) {
        // The anchor bounds come from the adapter so the detail dialog can place itself relative
        // to the tapped item.
        val awardDetailDialog = AwardDetailDialog(requireContext())
        awardDetailDialog.setAnchorBounds(x, y, width, height)
        awardDetailDialog.setAward(awardDetail)
        awardDetailDialog.show()

    }

    /**
     * Selecting an award targets it: its goodsId is kept and startDraw runs in the default free
     * mode, so the free-count check still applies.
     */
    override fun onAwardSelected(awardDetail: PiecePageInfo.AwardListDTO, position: Int) {
        goodsId = awardDetail.goodsId.toString()
        awardPosition = position
        trackJigsawClick("goods", goods = awardDetail.title)
        startDraw()
    }

    /**
     * 展示奖品确认弹窗
     */
    override fun showAwardConfirmDialog(awardDetail: PiecePageInfo.AwardListDTO, position: Int) {

        // A stored true flag under the award's goodsId key stops this award's confirm dialog from
        // showing.
        if (PreferenceStore.getBoolean(awardDetail.goodsId.toString(), false)) return

        // With no activity the dialog stays null, and every following call on it is skipped.
        awardDialog = activity?.let {
            AwardConfirmDialog(
                it)
        }
        awardDialog?.setPosition(position)
        awardDialog?.setAward(awardDetail)

        // Confirm and close both point the guide popup at the grid child at the same index, with
        // mode 1 after confirm and 0 after close; getChildAt returns null when no child is at that
        // index, and then nothing is shown.
        awardDialog?.setOnConfirmListener(object : OnConfirmListener {
            override fun onConfirm(isAuto: Boolean) {
                binding.rvAwards.getChildAt(position)?.let {
                    guidePopup?.showAt(it, 1)
                }
            }
        })
        awardDialog?.setOnCloseListener(object : OnCloseListener {
            override fun onClose() {
                binding.rvAwards.getChildAt(position)?.let {
                    guidePopup?.showAt(it, 0)
                }
            }
        })

        awardDialog?.setVisible(true)

    }




    private fun onLuckyPieceVisibleChanged(visible: Boolean){
        // Only true opens the dialog; false leaves any open dialog as it is.
        if (visible){
            showLuckyPiece()
        }
    }

    private fun onGemRaffleClick(v: View){
        // ClickGuard drops taps that come too fast. A null balance counts as 0, so a balance of 3
        // against GEM_COST 5 opens the sign dialog to earn gems, while 5 or more starts a gem
        // draw.
        if (!ClickGuard.isClickAllowed()) return
        goodsId = null
        trackJigsawClick("normal", detail = GEM_COST.toString())
        if ((viewModel.gemBalance.value ?: 0) >= GEM_COST){
            startDraw(MODE_VIDEO)
        }else{
            showSignDialog()
        }

    }

    /**
     * The free path checks today's count before asking for a rewarded ad. With freeLotteryMax 3
     * and freeLottery 3, or with no pageInfo yet, it shows the used-up toast and stops. The gem
     * path calls gemLottery with no balance check of its own.
     */
    private fun startDraw(mode: Int = MODE_FREE) {
        selectedMode = mode
        if (mode == MODE_FREE) {

            val itemData = viewModel.pageInfo.value
            // 检查是否是免费抽奖且已经用完
            if (itemData == null ||itemData.freeLotteryMax <= itemData.freeLottery) {
                Toast.makeText(
                    requireContext(),
                    "今日免费抽奖次数已用完！",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            viewModel.showRewardAd(PieceViewModel.PieceBusinessType.FREE_REWARD_VIDEO, goodsId)

        } else {
            viewModel.gemLottery(goodsId)
        }
    }

    private fun onFreeRaffleClick(v: View){
        if (!ClickGuard.isClickAllowed()) return
        // goodsId is cleared so an award selected earlier doesn't carry into this general draw.
        goodsId = null
        startDraw(MODE_FREE)
        trackJigsawClick("normal")
    }

    private fun onGemVideoClick(v: View){
        // Also stores type 1 in jewelType through trackJewelClick, and the next jewel dialog shows
        // that type.
        viewModel.showRewardAd(PieceViewModel.PieceBusinessType.GEM_REWARD_VIDEO)
        trackJewelClick(1, false)
    }

    private fun onCardVideoClick(v: View){
        // Stores type 2 in jewelType before requesting the card reward ad.
        trackJewelClick(2, false)
        viewModel.showRewardAd(PieceViewModel.PieceBusinessType.CARD_REWARD_VIDEO)
    }


    /**
     * All retry buttons only reload; the result reaches the page through the pageInfo observer.
     */
    private fun onTopRefreshClick(v: View){
        viewModel.loadData()
    }

    private fun onTipRefreshClick(v: View){
        viewModel.loadData()
    }

    private fun onBottomRefreshClick(v: View){
        viewModel.loadData()
    }


    /**
     * 页面信息刷新
     */
    private fun onPageInfoChanged(pi: PiecePageInfo?) {

        // The bottom navigation comes back whenever data arrives, undoing an earlier offline hide.
        if (pi != null && context is WzMainActivity) (context as WzMainActivity).setBottomNavVisibility(View.VISIBLE)

        // Null page info means the load produced nothing. Offline, the no-network view shows and
        // the bottom navigation is hidden; online, the error view shows and the navigation stays
        // visible.
        if (pi == null) {
            LineAnimationUtil.show(binding.inPieceState.root)
            if (!NetworkUtils.isConnected()) {
                if ( context is WzMainActivity)(context as WzMainActivity).setBottomNavVisibility(View.GONE)
                binding.inPieceState.layoutError.visibility = View.GONE
                binding.inPieceState.layoutNoNetwork.visibility = View.VISIBLE
            } else {
                if ( context is WzMainActivity)(context as WzMainActivity).setBottomNavVisibility(View.VISIBLE)
                binding.inPieceState.layoutError.visibility = View.VISIBLE
                binding.inPieceState.layoutNoNetwork.visibility = View.GONE
            }
        } else {

            LineAnimationUtil.hide(binding.inPieceState.root)
            bindPageInfo(pi)
        }

    }

    private fun onJewelCountChanged(jewelCount: Int){
        // Each gems update reloads page data and opens a jewel dialog with the new count and the
        // last tracked jewelType.
        viewModel.loadData()
        showJewelDialog(jewelCount)
    }

    private fun onAdLoadingChanged(isLoading: Boolean){
        if (isLoading){
            showAdLoadingDialog() // 开始加载广告
        }else {
            dismissAdLoadingDialog() // 加载广告结束
        }
    }


    private fun onLoadingStateChanged(isLoading: Boolean) {
        // The loading dialog is created once, on first use, and reused for every later show or
        // dismiss.
        if (progressDialog == null) {
            progressDialog = LoadingDialog(requireActivity())
        }
        if (isLoading) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * 展示幸运碎片抽奖弹窗
     */
    private fun showLuckyPiece(){
        // On first use the dialog is built with a confirm listener that takes its result and
        // passes it to handleLotteryResult; a null result does nothing. Later calls reuse the same
        // dialog after calling reset().
        var dialog = luckyPieceDialog
        if (dialog == null) {
            dialog = DialogLuckyPiece(requireContext())
            luckyPieceDialog = dialog
            dialog.setOnConfirmListener(object : OnConfirmListener {
                override fun onConfirm(isAuto: Boolean) {
                    val lotteryResult = luckyPieceDialog!!.takeResult()
                    if (lotteryResult != null) {
                        handleLotteryResult(lotteryResult)
                    }
                }
            })
        } else {
            dialog.reset()
        }
        dialog.show()
    }

    /**
     * 更新幸运碎片抽奖结果
     */
    private fun updateLuckyPieceResult(lr: LotteryResult?) {
        // If no lucky-piece dialog has been created yet, the result is dropped here.
        luckyPieceDialog?.showResult(lr)
    }


    /**
     * 展示宝石数量弹窗
     */
    private fun showJewelDialog(jewelCount: Int) {
        val dialog = JewelDialog(requireContext())
        dialog.setCount(jewelCount)
        dialog.setType(jewelType)
        // Confirming clears goodsId and starts a gem draw through MODE_VIDEO; unlike
        // onGemRaffleClick, no balance check runs on this path.
        dialog.setOnConfirmListener(object : OnConfirmListener {
            override fun onConfirm(isAuto: Boolean) {
                goodsId = null
                trackJigsawClick("jewel_dialog", isAuto)
                startDraw(MODE_VIDEO)
            }
        })
        dialog.show()
    }

    /**
     * 展示金币数量结果图
     */
    private fun showCoinResult(coins: Int){

        trackResultShow("coin", coins.toString())
        // isCancelable false blocks back and outside taps; the button tracks a result_dialog click
        // and starts another free draw.
        val dialog = IdiomBonusNativeDialog(requireActivity(), "jigsaw_bonus_native_express").apply {
            buttonText = "继续抽奖"
            description = coins.toString()
            isCancelable = false
            setOnButtonClick {
                onResultConfirmClick(it)
            }
        }
        dialog.show()
    }

    /**
     * Written by trackJewelClick and read by showJewelDialog, so the jewel dialog matches the last
     * tapped entrance.
     */
    private var jewelType = 0 // 宝石类型，1视频，2打卡
    private fun trackJewelClick(type: Int, isDialog: Boolean){
        val params = hashMapOf<String, String>()
        jewelType = type
        params["location"] = if (isDialog)"dialog" else "page"
        // Type 1 is tracked as video and 2 as checkin; any other value sends no type field.
        when(type){
            1-> params["type"] = "video"
            2-> params["type"] = "checkin"
        }
        EventTracker.onEvent("event_jewel_click", params)
    }

    private fun trackJigsawClick(location: String, isAuto: Boolean = false, detail: String? = null, goods: String? = null){
        val params = hashMapOf<String, String>()
        params["location"] = location
        params["is_auto"] = isAuto.toString()
        // Optional detail and goods are added only when they are non-null.
        detail?.let {
            params["detail"] = it
        }
        goods?.let {
            params["goods"] = it
        }

        EventTracker.onEvent("event_jigsaw_click", params)
    }

    private fun trackResultShow(type: String = "jigsaw", detail: String){
        val params = hashMapOf<String, String>()
        params["type"] =type
        params["detail"] = detail
        EventTracker.onEvent("event_jigsaw_result_dialog_show", params)
    }

    /**
     * 处理抽奖结果
     */
    private fun handleLotteryResult(lotteryResult: LotteryResult){
        val list = lotteryResult.pieceList
        // isNullOrEmpty treats a missing list the same as an empty one.
        if (list.isNullOrEmpty()) {
            // 未中奖 展示金币弹窗
            showCoinResult(lotteryResult.coins)

        } else {

            // 展示碎片弹窗
            showPieceResult(list)

        }
    }

    /**
     * 展示碎片结果弹窗
     */
    private fun showPieceResult(list: List<LotteryResult.PieceListDTO>){
        if (list.isEmpty()) return
        // All three dialog variants share this confirm listener, which tracks the click and starts
        // another free draw, and the close listener below.
        val confirmListener: OnConfirmListener = object : OnConfirmListener {
            override fun onConfirm(isAuto: Boolean) {
                trackJigsawClick("result_dialog", isAuto)
                startDraw(MODE_FREE)
            }
        }
        val closeListener = object : OnCloseListener {
            override fun onClose() {

                // Closing either dismisses an award confirm dialog that is showing, or, if none
                // is, points the guide popup at the first grid child after 500 ms; childCount is
                // checked when the delayed block runs.
                if (awardDialog != null && awardDialog?.isShowing == true) {
                    awardDialog?.dismiss()
                    awardDialog?.setVisible(false)
                }
                else{
                    binding.rvAwards.postDelayed({
                        if (binding.rvAwards.childCount > 0) {
                            binding.rvAwards.getChildAt(0)?.let {
                                guidePopup?.showAt(it, 0)
                            }
                        }
                    }, 500)

                }
            }
        }
        // Lists longer than three use the three-image dialog, so only the first three pieces are
        // bound; the detail string returned by the bind call is reused for tracking.
        val eventDetail = when(list.size) {
            1 -> {
                // 展示一张图弹窗
                val dialog = PieceResultOneDialog(requireContext())
                val detail = dialog.bindAward(list[0])
                dialog.setOnConfirmListener(confirmListener)
                dialog.setOnCloseListener(closeListener)
                dialog.show()
                detail
            }
            2 -> {
                // 展示两张图弹窗
                val dialog = PieceResultTwoDialog(requireContext())
                val detail = dialog.bindAwards(
                    list[0], list[1],
                )
                dialog.setOnConfirmListener(confirmListener)
                dialog.setOnCloseListener(closeListener)
                dialog.show()
                detail
            }
            else -> {
                // 展示三张图弹窗
                val dialog = PieceResultThreeDialog(requireContext())
                val detail = dialog.bindAwards(
                    list[0],
                    list[1],
                    list[2]
                )
                dialog.setOnConfirmListener(confirmListener)
                dialog.setOnCloseListener(closeListener)
                dialog.show()
                detail
            }
        }

        // 埋点
        trackResultShow(detail = eventDetail)
    }

    private fun onResultConfirmClick(v: View){
        // Button handler of the coin dialog; it starts another free draw, which still goes through
        // the free-count check.
        trackJigsawClick("result_dialog")
        startDraw(MODE_FREE)
    }

    private fun onSignClick(v: View){
        showSignDialog()
    }

    private fun onBubbleClick(v: View){
        // The bubble entrance clears goodsId and starts a free draw; bindPageInfo hides it once
        // free draws run out.
        goodsId = null
        trackJigsawClick("normal")
        startDraw()
    }

    /**
     * 展示获取宝石弹窗
     */
    private fun showSignDialog() {
        // The dialog is built before the null check, and with no pageInfo it is never shown.
        val dialog = SignDialog(requireContext())
        val itemData = viewModel.pageInfo.value ?: return

        dialog.setRewardProgress(
            current = itemData.rewardCount,
            max = itemData.maxRewardCount,
            contribute = itemData.signGems
        )
        dialog.setSignProgress(
            current = itemData.signCount,
            max = itemData.maxSignCount,
            contribute = itemData.signGems
        )
        // Choices go to onRewardChoice, which turns them into gem or card rewarded ads.
        dialog.setOnChoiceListener { choice ->
            onRewardChoice(choice)
        }
        dialog.show()
    }

    /**
     * 首次进入时展示玩法提醒弹窗
     */
    private fun showGameRemindDialog() {
        val prefs = PreferenceStore
        // The reminder shows only once: the flag is stored right after show, so later page binds
        // skip it whether or not the user confirmed.
        if (prefs.getBoolean("isShowGameRemindDialog", false)) {
            return
        }

        val dialog = GameRemindDialog(requireContext())
        dialog.setOnConfirmListener(object : OnConfirmListener {
            override fun onConfirm(isAuto: Boolean) {
                trackJigsawClick("normal", isAuto)
                startDraw()
            }
        })
        dialog.show()
        prefs.putBoolean("isShowGameRemindDialog", true)
    }

    private fun showRewardDialogForType(type: PieceViewModel.PieceBusinessType?) {
        showRewardDialog()
    }

    /**
     * 展示激励视频奖励弹窗
     */
    private fun showRewardDialog() {
        // Created once; its reward callback requests an ad of the cached businessType again and
        // then dismisses the dialog.
        if (adRewardDialog == null) {
            adRewardDialog = AdRewardDialog(object : AdRewardListener {
                override fun onReward() {
                    viewModel.showRewardAd(businessType)
                    dismissRewardDialog()
                }

                override fun onClose() {

                }
            })
        }
        adRewardDialog?.show(this@PieceFragment, "AdLoadingDialog")
    }

    private fun dismissRewardDialog() {
        // dismissAllowingStateLoss avoids the exception that a plain dismiss throws after the
        // fragment's state is saved.
        adRewardDialog?.dismissAllowingStateLoss()
    }

    private fun onRewardChoice(choice: Int) {
        // Choices other than CHOICE_GEM and CHOICE_CARD are ignored.
        if (choice == CHOICE_GEM) {
            trackJewelClick(choice, true)
            viewModel.showRewardAd(PieceViewModel.PieceBusinessType.GEM_REWARD_VIDEO)
        } else if (choice == CHOICE_CARD) {
            trackJewelClick(choice, true)
            viewModel.showRewardAd(PieceViewModel.PieceBusinessType.CARD_REWARD_VIDEO)
        }
    }

    /**
     * 展示广告加载弹窗
     */
    private fun showAdLoadingDialog() {
        // Created once and shown through the fragment's manager each time an ad starts loading.
        if (adLoadingDialog == null) {
            adLoadingDialog = AdLoadingDialog()
        }
        adLoadingDialog?.show(this@PieceFragment, "AdLoadingDialog")
    }

    private fun dismissAdLoadingDialog() {
        adLoadingDialog?.dismissAllowingStateLoss()
    }

    private fun setBusinessType(businessType: PieceViewModel.PieceBusinessType) {
        this.businessType = businessType
    }

    private fun updateBalance(balance: Int?) {
        binding.tvBalance.text = balance.toString()
    }

    private fun showToast(msg: String?) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 绑定页面信息
     */
    private fun bindPageInfo(pi: PiecePageInfo) {

        // Each entrance stays visible while its used count is below its maximum: signCount 1 of
        // maxSignCount 2 keeps the card shown, and 2 of 2 hides it.
        if (pi.maxSignCount > pi.signCount) {
            LineAnimationUtil.show(binding.ivPunchCard)
        } else {
            LineAnimationUtil.hide(binding.ivPunchCard)
        }
        if (pi.maxRewardCount > pi.rewardCount) {
            LineAnimationUtil.show(binding.clGem5)
        } else {
            LineAnimationUtil.hide(binding.clGem5)
        }
        if (pi.freeLotteryMax > pi.freeLottery) {
            LineAnimationUtil.show(binding.ivBubbleDebris)
        } else {
            LineAnimationUtil.hide(binding.ivBubbleDebris)
        }

        // Only the first bind after the view is created starts the countdown from expire; later
        // reloads don't resync it.
        if (!countdownStarted){
            countdownStarted = true
            startCountdown(pi.expire)
        }

        pi.exhibitsImages?.let {
            // The camera mipmap shows while loading, on a load error, and when the model is null.
            Glide.with(this)
                .load(it)
                .error(R.mipmap.ic_camera)
                .placeholder(R.mipmap.ic_camera)
                .fallback(R.mipmap.ic_camera)
                .into(binding.ivExhibit)
        }

        pi.awardList?.let {
            awardAdapter?.setData(it)
        }

        // The balance is also written here from page data, besides the gemBalance observer.
        binding.tvBalance.text = pi.balanceGems.toString()

        // 有充电入口发起的抽奖请求时直接免费抽奖，否则展示玩法提醒弹窗
        if ((activity as WzMainActivity).isChargeRequested()){
            (activity as WzMainActivity).setChargeRequested(false)
            // The charge request flag is cleared before drawing, so one request leads to one draw
            // attempt.
            tryFreeLottery("charge")
        }else{
            showGameRemindDialog()
        }
    }

    /**
     * 按来源发起免费抽奖
     */
    private fun tryFreeLottery(source: String) {

        // Same free-count check as startDraw, with the same toast when draws are used up or
        // pageInfo is null.
        val itemData = viewModel.pageInfo.value
        // 检查是否是免费抽奖且已经用完
        if (itemData == null || itemData.freeLotteryMax <= itemData.freeLottery) {
            Toast.makeText(
                requireContext(),
                "今日免费抽奖次数已用完！",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        trackJigsawClick("home")
        // The source label goes to showRewardAd as its third argument along with the free ad
        // request.
        viewModel.showRewardAd(PieceViewModel.PieceBusinessType.FREE_REWARD_VIDEO, "", source)
    }
}

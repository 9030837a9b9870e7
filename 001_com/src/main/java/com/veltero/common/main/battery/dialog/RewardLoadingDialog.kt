/*
 * Shows a dialog that cannot be cancelled and whose centered text steps through three dot-count
 * variants while a reward is prepared. An infinite ValueAnimator started in onViewCreated indexes
 * into loadingTexts on every frame. onDestroyView cancels it so that it stops writing to the
 * binding once the view is gone.
 */
package com.veltero.common.main.battery.dialog

import com.velraria.server.ctsweather.R
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import app.binding.RewardLoadingBinding
import com.velraria.server.ctsweather.common.base.BaseViewModel

class RewardLoadingDialog : BaseBindingDialog<BaseViewModel, RewardLoadingBinding>() {
    /**
     * The animator's keyframes only produce the values 0, 1 and 2, so this array must keep at
     * least three entries or the update listener indexes out of bounds.
     */
    private val loadingTexts = arrayOf(
        "奖励正在准备中.",
        "奖励正在准备中..",
        "奖励正在准备中..."
    )
    private var loadingAnimator: ValueAnimator? = null

    override fun getLayoutRes(): Int = R.layout.dialog_reward_loading

    override fun configureDialog(dialog: Dialog?) {
        // Back-press and outside touches are both disabled, so whoever shows this dialog is
        // responsible for dismissing it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getBaseClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 创建动画
        val animator = ValueAnimator.ofInt(0, 1, 2, 1, 0)  // 完整的循环模式
        loadingAnimator = animator
        // The five keyframes split each 2000 ms cycle into four 500 ms segments, so the text
        // climbs from one dot to three and back again before restarting.
        animator.addUpdateListener { animation ->
            animation ?: return@addUpdateListener

            // 更新TextView文字
            binding.loadingText.text = loadingTexts[animation.animatedValue as Int]
        }

        // 设置动画属性
        animator.apply {
            duration = 2000// 一个完整周期2秒
            repeatCount = ValueAnimator.INFINITE      // 无限循环
            repeatMode = ValueAnimator.RESTART        // 每轮从头重新播放
            interpolator = LinearInterpolator()       // 匀速动画
            start()
        }
    }

    override fun onDestroyView() {
        // An INFINITE animator never ends on its own, so it must be cancelled here before the view
        // is torn down.
        loadingAnimator?.cancel()
        loadingAnimator = null
        super.onDestroyView()
    }
}

/*
 * Runs the shake reward's dialogs: a loading dialog that hands off to a close dialog, plus an open
 * dialog shown with a coin amount. init must run before any show call because the fragment manager
 * is lateinit. The close and open dialogs each start a stats event when created and stop it on
 * either button, and listener receives the user's choice. The loading flag blocks repeated loading
 * dialogs until stopShakeSensor resets it.
 */
package com.veltero.common.main.battery

import com.velraria.server.ctsweather.R
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.veltero.common.main.battery.dialog.ShakeBonusDialog
import com.veltero.common.main.battery.dialog.ShakeRedPackCloseDialog
import com.veltero.common.main.battery.dialog.ShakeRedPackOpenDialog
import sensor.SensorShakeManager
import stats.StatsTracker

class ShakeRedPackManager {
    private lateinit var fragmentManager: FragmentManager
    /**
     * Tag passed to every showDialog call; init replaces this default.
     */
    private var dialogTag: String = "dialog"
    private var loadingDialog: ShakeBonusDialog? = null
    private var closeDialog: ShakeRedPackCloseDialog? = null
    private var openDialog: ShakeRedPackOpenDialog? = null
    private var sensorShakeManager: SensorShakeManager? = null

    /**
     * Set when the loading dialog is shown and cleared by stopShakeSensor, so repeated calls
     * cannot stack loading dialogs.
     */
    private var loading = false

    var listener: ShakeRedPackListener? = null

    fun init(fragmentManager: FragmentManager, dialogTag: String, sensorShakeManager: SensorShakeManager) {
        this.fragmentManager = fragmentManager
        this.dialogTag = dialogTag
        this.sensorShakeManager = sensorShakeManager

    }

    /**
     * Also resets loading so that a later showLoadingDialog call can show a new dialog.
     */
    fun stopShakeSensor() {
        loading = false
        sensorShakeManager?.stop()
    }


    fun showLoadingDialog() {
        if (loading) return
        loading = true
        loadingDialog = ShakeBonusDialog().apply {
            // When the loading dialog ends, it is dismissed and the close dialog follows.
            endCallback = {
                this@ShakeRedPackManager.loadingDialog?.dismiss()
                this@ShakeRedPackManager.showCloseDialog()
            }
        }
        loadingDialog?.showDialog(fragmentManager, dialogTag)
    }

    fun showCloseDialog() {
        closeDialog = ShakeRedPackCloseDialog()
        val event = StatsTracker.getInstance().start(R.raw.yaoyiyaohuodehongbao, 0)
        closeDialog?.listener = (object : ShakeRedPackCloseDialog.CloseListener {
            override fun onClose() {
                closeDialog?.dismiss()
                listener?.onCloseConfirmed()

                StatsTracker.getInstance().stop(event)
            }

            override fun cancel() {
                StatsTracker.getInstance().stop(event)
                stopShakeSensor()
                listener?.onCloseCancelled()
            }
        })

        closeDialog?.showDialog(fragmentManager, dialogTag)
    }

    fun showOpenDialog(data: ChargeRewardBean) {
        openDialog = ShakeRedPackOpenDialog()
        val event = StatsTracker.getInstance().start(R.raw.huodeyaoyiyaojiangli, 0)
        val bundle = Bundle()
        // The reward's coins are converted with toInt and passed to the dialog under KEY_COINS.
        bundle.putInt("KEY_COINS", data.coins.toInt())
        openDialog?.arguments = bundle

        openDialog?.listener = (object : ShakeRedPackOpenDialog.Listener {
            override fun onConfirm() {
                listener?.onOpenConfirmed()
                stopShakeSensor()
                StatsTracker.getInstance().stop(event)
            }

            override fun cancel() {
                StatsTracker.getInstance().stop(event)
                stopShakeSensor()
                listener?.onOpenCancelled()
                // The cancel path also stops any running vibration.
                com.blankj.utilcode.util.VibrateUtils.cancel()
            }
        })
        openDialog?.showDialog(fragmentManager, dialogTag)
    }



    interface ShakeRedPackListener {
        fun onCloseConfirmed()
        fun onCloseCancelled()
        fun onOpenConfirmed()
        fun onOpenCancelled()
    }
}

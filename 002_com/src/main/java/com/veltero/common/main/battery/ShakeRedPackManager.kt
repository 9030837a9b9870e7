/*
 * Drives a shake-triggered red packet flow through three dialogs, all shown on one FragmentManager
 * under one shared tag. attach must run before any show method, because the fragment manager is
 * lateinit. showLoadingDialog shows a loading dialog once, and when that dialog reports it has
 * finished, it is dismissed and the close dialog follows. showOpenDialog shows the coin reward on
 * its own. Each dialog plays a sound when it is created, and its listener stops that same sound,
 * stops the shake manager where needed and reports the user's choice through callback.
 */
package com.veltero.common.main.battery

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.r_2
import com.velraria.server.ctsweather.R
import com.veltero.common.main.battery.dialog.ShakeRedPackCloseDialog
import com.veltero.common.main.battery.dialog.ShakeRedPackLoadingDialog
import com.veltero.common.main.battery.dialog.ShakeRedPackOpenDialog
import shake.SensorShakeManager
import sound.SoundManager

class ShakeRedPackManager {
    private var loadingDialog: ShakeRedPackLoadingDialog? = null
    private var closeDialog: ShakeRedPackCloseDialog? = null
    private var openDialog: ShakeRedPackOpenDialog? = null
    private var sensorShakeManager: SensorShakeManager? = null
    /**
     * Set only by attach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentManager: FragmentManager
    private var dialogTag = "dialog"
    var callback : ShakeRedPackCallback? = null
    /**
     * Blocks repeat loading dialogs until stopShake clears it, so repeated shakes while the flow
     * is running show only one.
     */
    private var isLoadingShown = false

    fun attach(fragmentManager: FragmentManager, dialogTag: String, sensorShakeManager: SensorShakeManager) {
        this.fragmentManager = fragmentManager
        this.dialogTag = dialogTag
        this.sensorShakeManager = sensorShakeManager

    }
    /**
     * Also clears the loading guard, so the next showLoadingDialog call goes through again.
     */
    fun stopShake(){
        isLoadingShown = false
        sensorShakeManager?.stop()
    }

    fun showCloseDialog() {
        closeDialog = ShakeRedPackCloseDialog().apply {
            // Both listener methods capture this id, so each stops the sound started here.
            val soundId = SoundManager.getInstance().play(R.raw.alarm_001, 0)
            setCloseListener(
                object : ShakeRedPackCloseDialog.CloseListener {
                    override fun onConfirm() {
                        closeDialog?.dismiss()
                        callback?.onCloseConfirmed()
                        SoundManager.getInstance().stop(soundId)
                    }

                    override fun cancel() {
                        SoundManager.getInstance().stop(soundId)
                        stopShake()
                        callback?.onCloseCancelled()
                    }
                }
            )
        }
        closeDialog?.showDialog(fragmentManager, dialogTag)
    }

    fun showLoadingDialog() {
        if (isLoadingShown) return
        isLoadingShown = true
        loadingDialog = ShakeRedPackLoadingDialog().apply {
            // Chains to the close dialog once loading finishes. isLoadingShown stays true, so no
            // new loading dialog appears until a later stopShake.
            setOnFinishCallback {
                loadingDialog?.dismiss()
                showCloseDialog()
            }
        }
        loadingDialog?.showDialog(fragmentManager, dialogTag)
    }

    fun showOpenDialog(bean: ChargeRewardBean) {
        openDialog = ShakeRedPackOpenDialog().apply {
            val soundId = SoundManager.getInstance().play(R.raw.unlock, 0)
            val bundle = Bundle()
            // The reward reaches the dialog through its arguments, converted with toInt and stored
            // under KEY_COINS.
            bundle.putInt("KEY_COINS", bean.coins.toInt())
            arguments = bundle
            setOpenListener(
                object : ShakeRedPackOpenDialog.OpenListener {
                    override fun onConfirm() {
                        callback?.onOpenConfirmed()
                        stopShake()
                        SoundManager.getInstance().stop(soundId)
                    }

                    override fun cancel() {
                        SoundManager.getInstance().stop(soundId)
                        stopShake()
                        callback?.onOpenCancelled()
                        r_2.a()
                    }
                }
            )
        }
        openDialog?.showDialog(fragmentManager, dialogTag)
    }

    interface ShakeRedPackCallback {
        fun onOpenConfirmed()
        fun onOpenCancelled()
        fun onCloseConfirmed()
        fun onCloseCancelled()
    }

}

/*
 * Shows a rewarded ad for a page and reports, once, whether the server confirmed it. load checks
 * the page and activity, then asks for the page's ad and loads it; on success the ad is shown and
 * RewardHttp starts tracking it. Interaction or dismissal posts handler messages that send the
 * finish request, and poll reports when that request ends or after a 3 s timeout. Handler work
 * runs on the main looper, and notifyResult releases the handler messages and lifecycle observer.
 */
package com.veltero.common.main.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import j6.g
import ads.AdCacheListener
import adsdk.AdLoadListener

class RewardImpl : AdLoadListener<g>, Handler.Callback, DefaultLifecycleObserver {

    private val httpImpl: RewardHttp by lazy { RewardHttp() }
    private var callback: AdsCallback? = null
    private var activity: Activity? = null
    /**
     * Makes notifyResult fire the callback at most once per instance, even when a timeout and a
     * finished request both arrive.
     */
    private var notified = false
    private var adPageName = ""

    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper(), this)
    }

    // Reports the result once the finish request is done; otherwise requests it and waits up to 3 s.
    fun poll() {
        if (httpImpl.isFinished) {
            mHandler.removeMessages(MSG_POLL)
            notifyResult()
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_FETCH))
            mHandler.removeMessages(MSG_POLL)
            // The timeout is re-armed on each poll, so the result is reported 3 s after the last
            // poll unless a later poll finds the request already finished.
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_POLL), 3000)
        }
    }

    fun load(activity: Activity, adPageName: String, callback: AdsCallback) {
        this.callback = callback
        this.adPageName = adPageName
        this.activity = activity
        // If the page is blocked, the activity is not alive or no ad object exists, the callback
        // fires at once with isSuccess false, since no request has run.
        if (AdPageChecker.isAdAllowed(adPageName) && SystemInfo.isAlive(activity)) {
            if (activity is ComponentActivity) {
                // Observing the lifecycle lets onStart treat the activity coming back to STARTED
                // as a dismissal.
                activity.lifecycle.addObserver(this)
            }
            val mVideoData = com.zenralix.uniads.d.b()
                .b(adPageName)
            if (mVideoData != null) {
                if (!mVideoData.e()) {
                    mVideoData.a(activity)
                }
                mVideoData.b(this)
                mVideoData.load();
            } else {
                notifyResult()
            }
        } else {
            notifyResult()
        }
    }

    fun notifyResult() {
        if (notified) {
            return
        }
        notified = true
        callback?.onAdsResult(httpImpl.isSuccess, httpImpl.toJson())
        // Clears queued poll, fetch and dismiss messages, so no timeout fires after the result has
        // been sent.
        release()
    }

    fun release() {
        mHandler.removeCallbacksAndMessages(null)
        if (activity is ComponentActivity) {
            (activity as ComponentActivity).lifecycle?.removeObserver(this)
        }
        activity = null
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_POLL -> notifyResult()
            MSG_DISMISS -> poll()
            MSG_FETCH -> httpImpl.fetchAdFinish()
        }
        // Every message is reported as handled, including unknown ones.
        return true
    }

    override fun onLoadSuccess(ads: com.zenralix.uniads.a<g>?) {
        // An ad that arrives after the activity has gone is recycled and the result reported as
        // failed.
        if (SystemInfo.isAlive(activity) && ads != null && ads?.get() != null) {
            ads?.let {
                it.get().o(object : AdCacheListener {
                    override fun onAdInteraction(uniAds: UniAds?) {
                        mHandler.sendMessage(mHandler.obtainMessage(MSG_FETCH))
                    }

                    override fun onAdShow(uniAds: UniAds?) {
                    }

                    override fun onAdDismiss(uniAds: UniAds?) {
                        mHandler.sendMessage(mHandler.obtainMessage(MSG_DISMISS))
                    }
                })
                it.get().show(activity)
                // Runs in the same main-thread turn as show, so any fetch message from the
                // listener is handled after startJob exists and fetchAdFinish can join it.
                httpImpl.startAd(adPageName, it.get())
            }
        } else {
            ads?.get()?.recycle()
            notifyResult()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Only a state of exactly STARTED counts; the queued dismiss is replaced so one poll is
        // posted per return.
        if (owner.lifecycle.currentState == Lifecycle.State.STARTED) {
            mHandler.removeMessages(MSG_DISMISS)
            mHandler.sendMessage(mHandler.obtainMessage(MSG_DISMISS))
        }
    }

    override fun onLoadFailure() {
        notifyResult()
    }

    companion object {
        private const val MSG_POLL = 1
        private const val MSG_DISMISS = 2
        private const val MSG_FETCH = 3
    }
}

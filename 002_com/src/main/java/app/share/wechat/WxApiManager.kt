/*
 * Keeps one shared WeChat API handle, created from an app id stored in preferences.
 * registerWithSavedId reads the id, calls createApi, then listens for WeChat's refresh broadcast.
 * That receiver re-registers the same id on the existing handle, or calls createApi when there is
 * none.
 */
package app.share.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import com.meet.module_base.BaseApp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import storage.PreferenceStore

object WxApiManager {
    /**
     * Set after the first createApi attempt, whether it succeeded or threw, so later calls return
     * at once.
     */
    private var initialized = false
    @JvmField
    var api: IWXAPI? = null

    fun createApi(appId: String, ctx: Context) {
        if (initialized) return

        try {
            val _api = WXAPIFactory.createWXAPI(ctx, appId, true)
            _api.registerApp(appId)
            // Assigned only after registerApp returns, so api stays null if either call throws.
            api = _api
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            initialized = true
        }
    }

    // 微信刷新appid时重新注册
    private fun registerRefreshReceiver(appId: String, ctx: Context) {
        // WeChat sends this broadcast from its own app, so the receiver is exported (Android 13+ asks).
        val filter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        // API 33 is Android 13, the first level with the flags overload.
        if (Build.VERSION.SDK_INT >= 33) {
            ctx.registerReceiver(AppRefreshReceiver(appId), filter, Context.RECEIVER_EXPORTED)
        } else {
            ctx.registerReceiver(AppRefreshReceiver(appId), filter)
        }
    }

    fun registerWithSavedId(ctx: Context) {
        val perference =
            PreferenceStore.getInstance(ctx).getPreferences() as SharedPreferences
        val appId = perference.getString("key_wx_app_id", null)
        // A missing or empty saved id skips both the API and the receiver.
        if (appId.isNullOrEmpty()) return
        createApi(appId, ctx)
        registerRefreshReceiver(appId, ctx)
    }

    private class AppRefreshReceiver constructor(private val appId: String) :
        BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val current = api
            if (current != null) current.registerApp(appId) else createApi(appId, BaseApp.getAppContext())
        }
    }
}

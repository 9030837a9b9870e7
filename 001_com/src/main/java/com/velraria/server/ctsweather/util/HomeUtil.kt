/*
 * Home-screen helpers: a debug-only device info dialog, version lookups for this package, and a
 * background city lookup for given coordinates. showDeviceInfo does nothing unless
 * ServerConfig.isDebug() is true. It builds one text block from app, identifier, policy, build and
 * screen values, shows it in a selectable dialog, then tries to write the same text to a file in
 * the public Downloads folder. getVersionCode and getVersionName read this package's PackageInfo
 * and fall back to -1 or a fixed placeholder. loadGpsInfo runs fetchCityInfo in a coroutine and
 * may call back on the main thread afterward.
 */
package com.velraria.server.ctsweather.util

import android.content.Context
import android.os.Build
import android.os.Environment
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.velraria.server.ctsweather.function.home.LocationListViewModel
import com.zenralix.matrix.SystemInfo
import com.meet.module_base.BaseApp
import com.meet.module_base.ServerConfig
import com.veltero.common.main.ads.AdsConfig
import policy.PolicyManager
import prefs.PrefsManager
import com.zenralix.matrix.PrivacyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.FileWriter

object HomeUtil {
    fun showDeviceInfo(context: Context) {
        if (ServerConfig.isDebug()) {
            // The single buffer is the one source for both the dialog text and the file contents,
            // so the two always match.
            val stringBuilder = StringBuffer()
            val appLabelRes = context.applicationInfo.labelRes
            val appName = context.getString(appLabelRes)
            val packageName = context.packageName
            val displayMetrics = context.resources.displayMetrics
            val referInfo = com.zenralix.attribute.AttributionStore.getAttribution(context)
            // Blank lines separate the sections. The two ad flags read from preferences show true
            // when unset, the uid shows empty when unset, and a missing attribution prints the
            // literal "null".
            stringBuilder
                .append("App: ").append(appName).append("(").append(packageName).append(")").append("\n\n")
                .append("VersionName: ").append(getVersionName(context)).append("\n")
                .append("VersionCode: ").append(getVersionCode(context)).append("\n")
                .append("Channel: ").append(ServerConfig.channel()).append("\n")
                .append("UserDimen: ").append(com.zenralix.matrix.c.e(context)).append("\n")

                .append("CommitHash: ").append("ba05826d20d107e51e50aa975513c260ad614496").append("\n\n")
                .append("OAID: ").append(SystemInfo.getOaid(context)).append("\n")
                .append("GAID: ").append(com.zenralix.matrix.a.d(context).l()).append("\n")
                .append("AndroidID: ").append(SystemInfo.getAndroidId(context)).append("\n")
                .append("GoogleADID: ").append(com.zenralix.matrix.a.d(context).l()).append("\n\n")
                .append("UinqueId: ").append(com.zenralix.matrix.c.d(context)).append("\n\n")
                .append("Policy: ").append(PolicyManager.getInstance().getPolicy()).append("\n")
                .append("AD Policy: ").append(com.zenralix.uniads.d_2.b().c()).append("\n")
                .append("审核模式: ").append(PrefsManager.get(context).getPreferences().getBoolean(AdsConfig.KEY_AUDIT_MODE, true)).append("\n")
                .append("严格模式: ").append(com.zenralix.matrix.c.h(context)).append("\n")
                .append("DisableAndroidID: ").append(com.zenralix.matrix.c.g(context)).append("\n")
                .append("Pause_lazarus: ")
                .append(PrefsManager.get(context).getPreferences().getBoolean(AdsConfig.KEY_PAUSE_LAZARUS, true))
                .append("\n")
                .append("同意隐私协议: ")
                .append(PrivacyState.isAgreed(context))
                .append("\n")
                .append("归因: ")
                .append(referInfo?.a ?: "null")
                .append("\n\n")
                .append("Manufacturer: ").append(Build.MANUFACTURER).append("\n")
                .append("Model: ").append(Build.MODEL).append("\n")
                .append("Product: ").append(Build.PRODUCT).append("\n")
                .append("Version.RELEASE: ").append(Build.VERSION.RELEASE).append("\n")
                .append("Version.SDK_INT: ").append(Build.VERSION.SDK_INT).append("\n\n")
                .append("ScreenWidth: ").append(displayMetrics.widthPixels).append("\n")
                .append("ScreenHeight: ").append(displayMetrics.heightPixels).append("\n")
                .append("ScreenDensity: ").append(displayMetrics.density).append("\n")
                .append("DensityDPI: ").append(displayMetrics.densityDpi).append("\n")
                .append(
                        "Uid:" + PrefsManager.get(
                                BaseApp.getApp()
                        ).get("wz_config_name").getString("uid", ""))


            // The text is wrapped in a LinearLayout so the margins take effect: 16dp at the sides
            // and bottom, and the 24dp value as the top margin.
            val linearLayout = LinearLayout(context)
            val linearLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val normalPadding = SystemInfo.dpToPx(context, 16)
            val horizontalPadding = SystemInfo.dpToPx(context, 24)
            val lineSpacing = SystemInfo.dpToPx(context, 3)
            linearLayoutParams.setMargins(normalPadding, horizontalPadding, normalPadding, normalPadding)

            val textView = TextView(context)
            textView.text = stringBuilder.toString()
            // Making the text selectable lets it be copied out of the dialog.
            textView.setTextIsSelectable(true)
            // This adds 3dp between lines while the 1.0 multiplier leaves normal line height
            // otherwise.
            textView.setLineSpacing(lineSpacing.toFloat(), 1.0f)
            textView.layoutParams = linearLayoutParams
            linearLayout.addView(textView)

            AlertDialog.Builder(context)
                    .setView(linearLayout)
                    .show()

            "device info : $stringBuilder"

            //write file
            try {
                // The file is named from the app label and version code. For example, label
                // "Weather" with code 12 writes "Weather(12).txt" under the Downloads directory.
                val file = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath}/$appName(${getVersionCode(context)}).txt"
                val fileWriter = FileWriter(file)
                fileWriter.apply {
                    flush()
                    write(stringBuilder.toString())
                    close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getVersionCode(context: Context): Int {
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // This returns the int versionCode of this package, or -1 when the lookup throws.
            return info.versionCode
        } catch (e: Exception) {
            return -1
        }
    }

    fun getVersionName(context: Context): String {
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName and a failed lookup both give the same placeholder, so callers
            // always get a non-null string.
            return info.versionName ?: "unknown_version_name"
        } catch (e: Exception) {
            return "unknown_version_name"
        }
    }

    /**
     * 加载Gps信息
     */
    fun loadGpsInfo(viewModel: LocationListViewModel, locationInfo: BaseViewModel.LocationInfo, onClickCall : () -> Unit) {
        // The body runs in GlobalScope on a background dispatcher, so it is not tied to the view
        // model's lifetime.
        GlobalScope.launch {
            // The check is taken before the fetch. An empty list gives true and later triggers the
            // callback. A non-empty list gives false, and a LiveData with no value gives null, and
            // neither triggers it.
            val isRefreshData : Boolean? = viewModel.locations.value?.isNullOrEmpty()
            // The coordinates and name are passed as they are, and the result is not used here.
            WeatherUtil.fetchCityInfo(
                locationInfo.latitude,
                locationInfo.longitude,
                locationInfo.name
            )
            // The switch to Main lets onClickCall touch the UI safely after the background fetch.
            withContext(Dispatchers.Main) {
                if (isRefreshData == true) {
                    onClickCall.invoke()
                }
            }
        }
    }
}

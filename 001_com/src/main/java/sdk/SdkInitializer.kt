package sdk

import android.app.Application
import android.util.Base64
import com.google.protobuf.nano.MessageNano
import com.veltero.common.main.ads.AdsPreferences
import com.zenralix.uniads.UniAdsSdk
import com.zenralix.uniads.proto.nano.UniAdsProto
import prefs.PrefsManager

object SdkInitializer {
    /**
     * Starts the ad SDK with the ads configuration stored in the preferences at start.
     */
    fun init(app: Application) {
        val stored = PrefsManager.get(app).get(AdsPreferences.adsConfigurationPref)
            .getString(AdsPreferences.keyAdsConfiguration, "")
        val configuration = MessageNano.mergeFrom(UniAdsProto.AdsConfiguration(), Base64.decode(stored, Base64.NO_WRAP))
        UniAdsSdk.init(app, configuration)
    }
}

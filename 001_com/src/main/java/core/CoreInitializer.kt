package core

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwnerInitializer

class CoreInitializer {
    companion object {
        /**
         * The libraries' manifest providers are not merged into the app's manifest, so the ones the
         * app relies on are started here: ProcessLifecycleOwner's.
         */
        fun init(app: Application) {
            ProcessLifecycleOwnerInitializer().attachInfo(app, null)
        }
    }
}

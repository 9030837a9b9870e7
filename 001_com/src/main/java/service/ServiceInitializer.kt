package service

import android.app.Application
import com.zenralix.matrix.MatrixStatus

class ServiceInitializer {
    companion object {
        /**
         * Services wait for consent: on a start after it they run at once, otherwise the consent
         * handlers start them.
         */
        fun init(app: Application) {
            if (MatrixStatus.isEnabled(app)) {
                ServiceManager.getInstance().start(null)
            }
        }
    }
}

/*
 * Holds process-wide state in a companion object: the application context, a preferences store and
 * an eight-thread coroutine dispatcher. init must run before context or configuration is read,
 * since both are lateinit.
 */
package app.bootstrap

import android.app.Application
import android.content.Context
import com.mars.library.function.locker.model.DatabaseModule
import kotlinx.coroutines.asCoroutineDispatcher
import prefs.PrefsManager
import prefs.PrefsStore
import java.util.concurrent.Executors

class AppEntry {
    companion object {
        lateinit var context: Context

        lateinit var configuration: PrefsStore
        val dispatcher = Executors.newFixedThreadPool(8).asCoroutineDispatcher()

        fun init(app: Application) {
            context = app.applicationContext

            DatabaseModule.getInstance().initialize(app)

            configuration = PrefsManager.get(app).get("library_app")
        }
    }
}

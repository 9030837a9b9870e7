/*
 * Holds notification state: an availability flag set true on creation, a map cache, and a static
 * check that the observer service instance exists and is running.
 */
package app.notification.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mars.library.function.notification.service.NotificationObserverService

class NotificationStatusViewModel : ViewModel() {
    val available = MutableLiveData<Boolean>()
    var cache: Map<String, List<Any>> = HashMap()

    init {
        // postValue applies the value later on the main thread, so a read right after construction
        // may still see null.
        available.postValue(true)
    }

    override fun onCleared() {
        super.onCleared()

    }

    companion object {
        val isServiceRunning: Boolean
            get() {
                val service = NotificationObserverService.Companion
                // A missing instance counts as not running.
                if (service.instance != null && service.instance!!.isRunning()) {
                    return true
                }
                return false
            }
    }
}

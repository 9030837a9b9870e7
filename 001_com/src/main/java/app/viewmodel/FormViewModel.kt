/*
 * Checks two bound text inputs and network availability half a second after a submit click,
 * setting validEvent to 1 on success or errorCode to a code on the first failed check. The delayed
 * check runs on the main looper, so LiveData values are set directly rather than posted.
 */
package app.viewmodel

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.velraria.server.ctsweather.WeatherApplication
import com.velraria.server.ctsweather.common.base.BaseViewModel
import com.zenralix.matrix.SystemInfo

/**
 * 表单逻辑层：输入校验与延迟校验。
 */
class FormViewModel : BaseViewModel() {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 校验通过事件（value=1 时可提交） */
    val validEvent = MutableLiveData<Int>()
    val pendingEvent = MutableLiveData<Int>()
    /** 校验失败，value 为错误码 */
    val errorCode = MutableLiveData<Int>()

    /** 表单输入1 */
    val primaryInput = ObservableField<String>()
    /** 表单输入2 */
    val secondaryInput = ObservableField<String>()

    /**
     * Checks run in order and stop at the first failure, so each attempt reports one error code.
     */
    private fun validateInputs(): Boolean {
        val p1 = primaryInput.get()
        if (p1.isNullOrBlank()) {
            errorCode.value = 2115043900; return false
        }
        val p2 = secondaryInput.get()
        if (p2.isNullOrBlank()) {
            errorCode.value = 2115043899; return false
        }
        if (!SystemInfo.isNetworkAvailable(WeatherApplication.getContext())) {
            errorCode.value = 2115043918; return false
        }
        return true
    }

    /**
     * 点击发送：0.5s 后校验，通过则发出校验通过事件。
     */
    fun onSubmitClick(view: View) {
        // Each click queues its own delayed check, so rapid clicks lead to repeated validations.
        mainHandler.postDelayed({ runDelayedValidation() }, 500L)
    }

    private fun runDelayedValidation() {
        if (validateInputs()) {
            validEvent.value = 1
        }
    }
}

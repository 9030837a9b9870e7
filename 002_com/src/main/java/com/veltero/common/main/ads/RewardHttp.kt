/*
 * Reports one rewarded ad to the server in two requests. startAd copies the ad's details and posts
 * to /wzapp/ad-start, keeping traceId and randomCode from a successful reply. fetchAdFinish waits
 * for that job, then posts the details with an MD5 verify code and sets status to success or fail.
 * Field updates from the replies run on the main dispatcher. toJson gives callers the page name
 * and trace ID to report.
 */
package com.veltero.common.main.ads

import com.blankj.utilcode.util.EncryptUtils
import com.veltero.common.main.network.ApiClient
import java.io.IOException
import j6.g
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RewardHttp {

    var traceId = ""
    var rewardPageName = ""
    var randomCode = ""
    var verificationId = ""
    var adType = ""
    var ecpm = ""
    var adSource = ""
    var placementId = ""

    /**
     * Starts free; fetchAdFinish sends a request only when the status is none of pending, success
     * or fail.
     */
    var status = RequestStatus.STATUS_FREE

    private var startJob: Job? = null

    val isFinished: Boolean
        get() = status == RequestStatus.STATUS_SUCCESS || status == RequestStatus.STATUS_FAIL
    val isSuccess: Boolean
        get() = status == RequestStatus.STATUS_SUCCESS

    fun startAd(rewardPageName: String, standaloneAds: g) {
        this.rewardPageName = rewardPageName
        verificationId = standaloneAds.f().toString()
        adType = standaloneAds.c().toString()
        ecpm = standaloneAds.n().toString() + ""
        adSource = standaloneAds.q().toString()
        placementId = standaloneAds.r().toString()
        startJob = CoroutineScope(Dispatchers.Default).launch {
            try {
                val url = "/wzapp/ad-start"
                val jsonObject = JSONObject()
                jsonObject.put("pageName", rewardPageName)
                jsonObject.put("verificationId", verificationId)
                val pair = ApiClient.post(url, jsonObject)
                val first = pair.first
                val response = pair.second
                // traceId and randomCode stay empty unless the HTTP code is 200 and the body code
                // is 0; an IOException is only printed, so the finish request still goes out with
                // empty values.
                if (first == 200 && response.code == 0) {
                    val jsonObject1 = response.data
                    withContext(Dispatchers.Main) {
                        traceId = jsonObject1.optString("traceId")
                        randomCode = jsonObject1.optString("randomCode")
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace();
            }
        }
    }

    fun fetchAdFinish() {
        if (status == RequestStatus.STATUS_PENDING || status == RequestStatus.STATUS_SUCCESS || status == RequestStatus.STATUS_FAIL) {
            return
        }
        // Set before launching, so a second call made before the reply arrives returns early
        // instead of posting twice.
        status = RequestStatus.STATUS_PENDING
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // Joining the start job makes sure traceId and randomCode from ad-start are stored
                // before they are sent; if startAd was never called there is no job to wait for.
                startJob?.join()
                val url = "/wzapp/ad-finish"
                val jsonObject = JSONObject()
                jsonObject.put("pageName", rewardPageName)
                jsonObject.put("adType", adType)
                jsonObject.put("ecpm", ecpm)
                jsonObject.put("adSource", adSource)
                jsonObject.put("placementId", placementId)
                jsonObject.put("traceId", traceId)
                jsonObject.put("verificationId", verificationId)
                // verifyCode is the MD5 of randomCode followed by the page name, so an empty
                // randomCode gives a hash of the page name alone.
                jsonObject.put(
                    "verifyCode",
                    signMd5(randomCode, rewardPageName)
                )
                val pair = ApiClient.post(url, jsonObject)
                val first = pair.first
                val response = pair.second
                // Any reply other than HTTP 200 with body code 0 ends in fail, and a fail or
                // success state is final for this instance.
                withContext(Dispatchers.Main) {
                    if (first == 200 && response.code == 0) {
                        status = RequestStatus.STATUS_SUCCESS
                    } else {
                        status = RequestStatus.STATUS_FAIL
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    status = RequestStatus.STATUS_FAIL
                }
            }
        }
    }

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("pageName", rewardPageName)
        jsonObject.put("traceId", traceId)
        return jsonObject
    }

    // MD5 of the two strings concatenated, used as the verification code.
    fun signMd5(str1: String, str2: String): String {
        return EncryptUtils.encryptMD5ToString("$str1$str2")
    }
}

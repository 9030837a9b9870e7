package com.veltero.common.main.ads

/** State of the ad-finish request of one reward video. */
enum class RequestStatus {
    STATUS_FREE, STATUS_PENDING, STATUS_SUCCESS, STATUS_FAIL
}

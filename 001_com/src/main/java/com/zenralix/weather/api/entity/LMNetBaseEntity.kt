package com.zenralix.weather.api.entity

/**
 * Result of one weather API call: code 0 with data on success, data null and a message otherwise.
 */
class LMNetBaseEntity<T>(private val code: Int = -1, private val data: T? = null, val message: String = "") {

    fun isSuccess(): Boolean = code == 0

    fun getData(): T? = data

    fun execute(): T? = if (isSuccess()) data else null
}

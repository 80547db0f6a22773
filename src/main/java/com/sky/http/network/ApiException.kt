package com.sky.http.network

/**
 * A reply whose envelope code is not 100: carries the server's code and msg; the recharge code reads the code as
 * the localized message.
 */
class ApiException(val code: Int, val msg: String?) : Exception(msg) {
    override fun getLocalizedMessage(): String = code.toString()
}

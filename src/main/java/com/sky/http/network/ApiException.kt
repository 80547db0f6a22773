package com.sky.http.network

/**
 * A reply whose envelope code is not 100: carries the server's code and msg.
 */
class ApiException(val code: Int, val msg: String?) : Exception(msg)

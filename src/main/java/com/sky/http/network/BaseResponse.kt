package com.sky.http.network

/**
 * The envelope every API reply comes in; ApiResponse is the app's form of it.
 */
abstract class BaseResponse<out T> {
    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun isSucces(): Boolean

    abstract fun getResponseMsg(): String
}

/*
 * Holds a response's numeric code, message and payload behind the BaseResponse accessors.
 */
package com.sky.http.network

data class ApiResponse<out T>(val code: Int, val msg: String, val data: T) :

    BaseResponse<T>() {

    override fun getResponseCode(): Int = code

    override fun getResponseData(): T = data


    /**
     * Success means exactly code 100; any other code counts as failure.
     */
    override fun isSucces(): Boolean = code == 100

    override fun getResponseMsg(): String {
        return msg
    }


}

package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Each call returns a cold Flow. Nothing is sent until it is collected, and each collection sends
 * the request again.
 */
object ReHttpHelper {
    /**
     * Unlike the other calls, this body is plain JSON rather than encryptRequestBody output. It is
     * serialised when the method is called, so the user id and token are fixed at that moment.
     */
    @JvmStatic
    fun active1Receive(splinterType: Int, roomId: Long, commonId: Int): Flow<Any?> {
        val map: MutableMap<String, Any> = HashMap()
        map["useridx"] = AppUser.get().idx
        val webToken = AppUser.get().webToken
        map["token"] = webToken
        map["splinterType"] = splinterType
        map["roomid"] = roomId
        map["commonId"] = commonId
        val json = GsonUtil.toJson(map)
        val body = bodyJson(json)
        return flow {
            // Only request failures are wrapped; a non-100 code surfaces as ApiException.
            val response = try {
                getApiService().active1Receive(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            // Only 100 counts as success. Any other code ends the flow with ApiException and emits
            // nothing.
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    @JvmStatic
    fun anchorAddTer(content: String): Flow<Any?> {
        val map: MutableMap<String, Any> = HashMap()
        map["useridx"] = AppUser.get().idx
        map["content"] = content
        return flow {
            val response = try {
                val apiService = getApiService()
                // The map is encrypted at collection time, but useridx was read when the method
                // was called.
                val body = encryptRequestBody(map)
                apiService.anchorAddTer(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    @JvmStatic
    fun anchorDelTer(id: Int): Flow<Any?> {
        val map: MutableMap<String, Any> = HashMap()
        map["useridx"] = AppUser.get().idx
        map["id"] = id
        return flow {
            val response = try {
                val apiService = getApiService()
                val body = encryptRequestBody(map)
                apiService.anchorDelTer(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    @JvmStatic
    fun bind(params: MutableMap<String, Any>): Flow<Any?> {
        return flow {
            val response = try {
                val apiService = getApiService()
                // params is read only when the flow is collected, so changes the caller makes
                // before then are sent.
                val body = encryptRequestBody(params)
                apiService.bind(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    @JvmStatic
    fun blackUser(opertype: Int, toUseridx: Long): Flow<Any?> {
        val map: MutableMap<String, Any> = HashMap()
        // useridx is sent as a string here, while the other calls put the value as is.
        map["useridx"] = AppUser.get().idx.toString()
        map["toUseridx"] = toUseridx
        map["opertype"] = opertype
        val webToken = AppUser.get().webToken
        map["token"] = webToken
        return flow {
            val response = try {
                val apiService = getApiService()
                val body = encryptRequestBody(map)
                apiService.blackUser(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    @JvmStatic
    fun blackUserGet(): Flow<Any?> {
        return flow {
            val response = try {
                val apiService = getApiService()
                // Id and token are read at collection time, so a flow made earlier sees the user
                // current when it runs.
                val accId = AppUser.get().idx
                val webToken = AppUser.get().webToken
                apiService.blackUserGet(accId, webToken)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    private fun bodyJson(json: String): RequestBody {
        return RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json)
    }

    private fun bodyText(text: String): RequestBody {
        return RequestBody.create("text/plain;charset=UTF-8".toMediaTypeOrNull(), text)
    }
}

package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.ApiResponse
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.model.AppUser
import app.util2.ChannelUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Flow方式请求网络
 */
object ReHttpHelper {

    @JvmStatic
    fun checkMedal(configId: Int): Flow<Any?> {
        // The map is filled when checkMedal is called, so it holds the user idx current then, not
        // at collection time.
        val map = HashMap<String, Any>()
        map["useridx"] = AppUser.get().idx
        map["configId"] = configId

        // The flow is cold: nothing is sent until it is collected, and each collection sends the
        // request again.
        return flow {
            val response: ApiResponse
            // Only failures of the call itself are caught. They are printed and rethrown wrapped
            // in a plain Exception, so collectors get the original only as its cause.
            try {
                response = getApiService().checkMedal(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            // Any code other than 100 ends the flow with ApiException carrying the server's code
            // and msg. It is thrown outside the try, so it is not wrapped, and nothing is emitted.
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    @JvmStatic
    fun checkMobile(params: Map<String, Any>): Flow<Any?> {
        return flow {
            val response: ApiResponse
            try {
                response = getApiService().checkMobile(encryptRequestBody(params))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    @JvmStatic
    fun checkRoom(userIdx: Long): Flow<Any?> {
        val map = HashMap<String, Any>()
        map["userIdx"] = userIdx

        return flow {
            val response: ApiResponse
            try {
                response = getApiService().checkRoom(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    @JvmStatic
    suspend fun checkUpdate(): Flow<Any?> {
        return flow {
            val response: ApiResponse
            try {
                response = getApiService().checkUpdate("android", "2.7.2", ChannelUtils.getChannelLevel())
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    @JvmStatic
    fun commentGetList(toUseridx: Long, mid: Long, cid: Long, pageIndex: Int): Flow<Any?> {
        val map = HashMap<String, Any>()
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        map["toUseridx"] = toUseridx
        map["mid"] = mid
        map["pageIndex"] = pageIndex
        map["cid"] = cid

        return flow {
            val response: ApiResponse
            try {
                // This map is sent as given, without encryptRequestBody.
                response = getApiService().commentGetList(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

    @JvmStatic
    fun commentPraise(monentId: Long, toUseridx: Long, commentId: Long): Flow<Any?> {
        val map = HashMap<String, Any>()
        map["monentId"] = monentId
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        map["toUseridx"] = toUseridx
        map["commentId"] = commentId
        // The body is serialized once, at call time, so every collection resends the same JSON.
        val body = bodyJson(GsonUtil.toJson(map))

        return flow {
            val response: ApiResponse
            try {
                response = getApiService().commentPraise(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
    }

}

package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.ApiResponse
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object ReHttpHelper {
    @JvmStatic
    fun commmenDelete(cid: Long, mid: Long): Flow<Any?> {
        val map = HashMap<String, Any>()
        map["cid"] = cid
        map["mid"] = mid
        map["useridx"] = AppUser.get().idx
        val jsonData = GsonUtil.toJson(map)
        // The body is built when this function is called, not when the flow is collected, so it
        // holds the user idx from call time. Each collection sends the same body again.
        val requestBody = jsonData.bodyJson()
        return flow {
            var resp: ApiResponse<Any?>?
            try {
                resp = getApiService().commentDelete(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                // Every failure of the call itself, including non-Exception causes caught here,
                // reaches the collector as a plain Exception wrapping the original, so callers
                // cannot catch it by its original type.
                throw Exception(e)
            }
            // Only code 100 counts as success. Any other code becomes an ApiException carrying the
            // server's code and message, and that exception is not wrapped because it is thrown
            // outside the try.
            if ((100 != resp.code)) {
                throw ApiException(resp.code, resp.msg)
            } else {
                emit(resp.data)
            }
        }
    }

    @JvmStatic
    fun commmentAdd(
        mid: Long,
        content: String,
        toUseridx: Long,
        replyId: Long,
        parentId: Long,
        replyUseridx: Long,
    ): Flow<Any?> {

        /*
          mid    	    媒体ID
          useridx	    用户id
          content	    评论内容
          toUseridx	    被评论人 useridx
          replyId	    回复地址ID  可为0
          parentId	    父地址ID    可为0
          replyUseridx  被回复人id      可为0
         */

        val map = HashMap<String, Any>()
        map["mid"] = mid
        map["useridx"] = AppUser.get().idx
        map["content"] = content
        map["toUseridx"] = toUseridx
        // Ids of zero or less are left out of the body rather than sent as 0.
        if (replyId > 0) {
            map["replyId"] = replyId
        }
        if (parentId > 0) {
            map["parentId"] = parentId
        }
        if (replyUseridx > 0) {
            map["replyUseridx"] = replyUseridx
        }
        val jsonData = GsonUtil.toJson(map)
        val requestBody = jsonData.bodyJson()
        return flow {
            var resp: ApiResponse<Any?>?
            try {
                resp = getApiService().commentAdd(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if ((100 != resp.code)) {
                throw ApiException(resp.code, resp.msg)
            } else {
                emit(resp.data)
            }
        }
    }

    @JvmStatic
    fun commmentSwitch(mid: Long): Flow<Any?> {
        val map = HashMap<String, Any>()
        map["mid"] = mid
        map["useridx"] = AppUser.get().idx
        val jsonData = GsonUtil.toJson(map)
        val requestBody = jsonData.bodyJson()
        return flow {
            var resp: ApiResponse<Any?>?
            try {
                resp = getApiService().commentSwitch(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if ((100 != resp.code)) {
                throw ApiException(resp.code, resp.msg)
            } else {
                emit(resp.data)
            }
        }
    }

    @JvmStatic
    fun delBlackUser(toUseridx: Int): Flow<Any?> {
        val requestData = java.util.HashMap<String, Any>()
        requestData["useridx"] = AppUser.get().idx
        requestData["roomid"] = AppUser.get().roomId
        requestData["toUseridx"] = toUseridx
        requestData["opertype"] = 2
        requestData["token"] = AppUser.get().webToken
        return flow {
            var resp: ApiResponse<Any?>?
            try {
                // Encryption runs inside the flow, once per collection, while the map values were
                // read from AppUser at call time.
                val requestBody = encryptRequestBody(requestData)
                resp = getApiService().delBlackUser(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if ((100 != resp.code)) {
                throw ApiException(resp.code, resp.msg)
            } else {
                emit(resp.data)
            }
        }
    }

    @JvmStatic
    fun delFamilyManage(params: Map<String, Any>): Flow<Any?> {
        return flow {
            var resp: ApiResponse<Any?>?
            try {
                val requestBody = encryptRequestBody(params)
                resp = getApiService().delFamilyManage(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if ((100 != resp.code)) {
                throw ApiException(resp.code, resp.msg)
            } else {
                emit(resp.data)
            }
        }
    }

    @JvmStatic
    fun download(resourceUrl: String): Flow<Any?> {
        return flow {
            // There is no code check or wrapping here. Whatever the service returns is emitted as
            // is, and errors reach the collector unchanged.
            val body = getApiService().download(resourceUrl)
            emit(body)
        }
    }
}

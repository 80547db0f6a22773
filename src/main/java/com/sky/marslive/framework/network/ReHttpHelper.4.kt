package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.ApiResponse
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.model.AppUser
import com.sky.marslive.rehttp.security.Encrypt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import app.gift.mount.SettingsManager

object ReHttpHelper {

    //剧场 免费解锁或者付费解锁 单集
    @JvmStatic
    fun dramaUnlock(episodeId: Long): Flow<Any> {
        // The map and body are built when this is called, not when the flow is collected, so the
        // user index is read once and every collection resends the same body.
        val map = hashMapOf<String, Any?>()
        map["useridx"] = AppUser.get().idx
        map["episodeId"] = episodeId

        val jsonString = GsonUtil.toJson(map)
        val requestBody = bodyJson(jsonString)

        return flow {
            // The request runs only when the flow is collected. Any failure is rethrown wrapped in
            // a plain Exception, with the original as its cause.
            val response = try {
                getApiService().dramaUnlock(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            // Only code 100 counts as success. Any other code becomes an ApiException carrying the
            // server's code and message.
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    //剧场 单部付费
    @JvmStatic
    fun dramaUnlockAll(seriesId: Long): Flow<Any> {
        val map = hashMapOf<String, Any?>()
        map["useridx"] = AppUser.get().idx
        map["seriesId"] = seriesId

        val jsonString = GsonUtil.toJson(map)
        val requestBody = bodyJson(jsonString)

        return flow {
            val response = try {
                getApiService().dramaUnlockAll(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    //加密
    private fun encrypt(json: String): ByteArray {
        // Both the key and the JSON text are turned into UTF-8 bytes before encryption.
        val key = SettingsManager.getInstance().defaultMd5Key
        return Encrypt.getInstance()
            .encrypt(key.toByteArray(), json.toByteArray())
    }

    //加密请求体
    private fun encryptRequestBody(map: Map<String, Any?>): RequestBody {
        val json = GsonUtil.toJson(map)
        // The body bytes are ciphertext, though the media type still says JSON.
        val bytes = encrypt(json)
        return RequestBody.create("application/json;charset=utf-8".toMediaType(), bytes)
    }

    //粉丝榜
    @JvmStatic
    fun fansRankData(timetype: Int, toUseridx: Long, page: Int): Flow<Any> {
        // This endpoint takes the map itself rather than a JSON body.
        val map = hashMapOf<String, Any>()
        map["timetype"] = timetype
        map["useridx"] = AppUser.get().idx
        map["toUseridx"] = toUseridx
        map["page"] = page

        return flow {
            val response = try {
                getApiService().fansRankData(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    //好友 删除好友
    @JvmStatic
    fun friendDel(mid: Long): Flow<Any> {
        // The web token is read here along with the user index, so a token refreshed after this
        // call is not sent.
        val map = hashMapOf<String, Any>()
        map["mid"] = mid
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        val jsonString = GsonUtil.toJson(map)
        val requestBody = bodyJson(jsonString)

        return flow {
            val response = try {
                getApiService().friendDel(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    //好友 动态点赞
    @JvmStatic
    fun friendPraise(monentId: Long, toUseridx: Long): Flow<Any> {
        val map = hashMapOf<String, Any>()
        map["monentId"] = monentId
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        map["toUseridx"] = toUseridx
        val jsonString = GsonUtil.toJson(map)
        val requestBody = bodyJson(jsonString)

        return flow {
            val response = try {
                getApiService().friendPraise(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    //好友 付费看私密
    @JvmStatic
    fun friendPrivatePay(mid: Long, useCard: Boolean = false): Flow<Any> {
        val map = hashMapOf<String, Any?>()
        map["mid"] = mid
        map["useridx"] = AppUser.get().idx
        // useCard defaults to false, so callers that omit it still send the field as false.
        map["useCard"] = useCard
        val jsonString = GsonUtil.toJson(map)
        val requestBody = bodyJson(jsonString)

        return flow {
            val response = try {
                getApiService().friendPrivatePay(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }



}

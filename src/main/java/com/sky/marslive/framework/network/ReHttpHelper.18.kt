package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.RoomGiftConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

/**
 * Every call here returns a cold Flow, so nothing is sent until the Flow is collected, and each
 * collection sends the request again.
 */
object ReHttpHelper {
    /**
     * 保存评价
     */
    @JvmStatic
    fun saveEvaluate(toUserIdx: Long, score: Int): Flow<Any> {
        // The user index is read when the function is called, so a Flow created before a user
        // change still sends the old index.
        val map = hashMapOf<String, Any>().apply {
            put("useridx", AppUser.get().idx)
            put("toUseridx", toUserIdx)
            put("score", score)
        }
        return flow {
            // Any failure from the call itself is rethrown as a plain Exception with the original
            // as its cause. Collectors can tell these apart from server errors, which arrive as
            // ApiException.
            val response = try {
                getApiService().saveEvaluate(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            // Only code 100 counts as success. Any other code becomes an ApiException carrying the
            // server's code and msg, and nothing is emitted.
            if (100 == response.code) {
                val data = response.data
                emit(data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * 保存推荐主播
     */
    @JvmStatic
    suspend fun saveRecommendAnchor(multiUserIdx: String): Flow<Any> {
        val map = hashMapOf<String, Any>().apply {
            put("useridx", AppUser.get().idx)
            put("multi_useridx", multiUserIdx)
        }
        return flow {
            val response = try {
                getApiService().saveRecommendAnchor(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                val data = response.data
                emit(data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * 备注
     */
    @JvmStatic
    fun saveUserRemark(toUserIdx: Long, rameName: String, remark: String): Flow<Any> {
        val map = hashMapOf<String, Any>().apply {
            put("useridx", AppUser.get().idx)
            put("token", AppUser.get().webToken)
            put("toUseridx", toUserIdx)
            put("remarkName", rameName)
            put("remark", remark)
        }
        val json = GsonUtil.toJson(map)
        bodyJson(json)
        return flow {
            val response = try {

                getApiService().saveUserRemark(encryptRequestBody(map))

            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                val data = response.data
                emit(data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * 搜索
     */
    @JvmStatic
    fun search(name: String, page: Int): Flow<Any> {
        // No user index is sent with this request, only the search text and page.
        val map = hashMapOf<String, Any>().apply {
            put("condition", name)
            put("page", page)
        }
        return flow {
            val response = try {
                getApiService().search(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                val data = response.data
                emit(data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * 查询鼓舞信息
     */
    @JvmStatic
    fun selectInspiritInfo(rewardIds: String): Flow<Any> {
        val map = hashMapOf<String, Any>().apply {
            put("useridx", AppUser.get().idx)
            put("rewardIds", rewardIds)
        }
        val json = GsonUtil.toJson(map)
        // This body is built once, when the function is called, not when the Flow is collected.
        val body: RequestBody = bodyJson(json)
        return flow {
            val response = try {
                // Unlike the other calls, this one sends plain JSON built with bodyJson instead of
                // going through encryptRequestBody.
                getApiService().selectInspiritInfo(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                val data = response.data
                emit(data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * 设置房间礼物配置
     */
    @JvmStatic
    fun setGiftRoomConfig(config: RoomGiftConfig): Flow<Any> {
        val map = hashMapOf<String, Any>().apply {
            put("staridx", config.staridx)
            put("giftId", config.giftId)
            put("giftNum", config.giftNum)
            put("expire", config.expire)
        }
        return flow {
            val response = try {
                getApiService().setGiftRoomConfig(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                val data = response.data
                emit(data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }


}

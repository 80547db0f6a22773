package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every request here reads the user index and token from AppUser.get(), and only a response code
 * of 100 counts as success.
 */
object ReHttpHelper {

    // 1. 获取礼物列表
    suspend fun getGiftList(
        type: Int = 0,
        sceneType: Int = 0
    ): Flow<GiftListResponse> = flow {
        // The flow is cold, so the request runs only when it is collected and runs again on each
        // collection. Any failure, including the ApiException below, reaches the collector wrapped
        // as the cause of a plain Exception.
        try {
            val params = hashMapOf<String, Any>(
                "type" to type,
                "sceneType" to sceneType,
                "useridx" to AppUser.get().idx,
                "token" to AppUser.get().webToken
            )
            val response = ReApiHelper.getApiService().getGiftList(params)
            // Any code other than 100 becomes an ApiException carrying the server's code and msg,
            // and nothing is emitted.
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception(e)
        }
    }
    // 4. MT支付
    suspend fun getGiftSendMT(
        targetUserIdx: Long,
        giftId: Long,
        count: Int,
        scene: Int = 0,
        pkRoomId: Long = 0,
        liveRoomId: Long = 0
    ): Flow<MBean> = flow {
        try {
            // 构建 ExpendCurrencyItem 内部对象
            val expendCurrencyItem = hashMapOf<String, Any>(
                "targetUserIdx" to targetUserIdx,
                "giftId" to giftId,
                "count" to count,
                "scene" to scene
            )

            // 构建 WebToken 对象
            val webToken = hashMapOf<String, Any>(
                "useridx" to AppUser.get().idx,
                "token" to AppUser.get().webToken
            )

            // 构建最外层请求体
            val params = hashMapOf<String, Any>(
                "expendCurrencyItem" to expendCurrencyItem,
                "webToken" to webToken
            )

            // 如果 pkRoomId > 0 则添加 PkRoomId，否则添加 LiveRoomId
            if (pkRoomId > 0) {
                // Exactly one room key is sent, and pkRoomId wins whenever it is above zero. With
                // both left at their defaults, LiveRoomId is sent as 0.
                params["PkRoomId"] = pkRoomId
            } else {
                params["LiveRoomId"] = liveRoomId
            }

            // The nested maps serialize as nested JSON objects, giving
            // {"expendCurrencyItem":{...},"webToken":{...},"LiveRoomId":...}.
            val body = bodyJson(GsonUtil.toJson(params))
            val response = ReApiHelper.getApiService().getGiftSendMT(body)
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception(e)
        }
    }

    // 6. 直播间打赏
    suspend fun getLiveRoomReward(
        roomId: Long,
        targetId: Long,
        giftId: Int,
        giftCount: Int,
        isBlindBox: Int = 0
    ): Flow<MBean> = flow {
        try {
            val params = hashMapOf<String, Any>(
                "roomId" to roomId,
                "targetId" to targetId,
                "useridx" to AppUser.get().idx,
                "token" to AppUser.get().webToken,
                "giftID" to giftId,
                "giftCount" to giftCount,
                "IsBlindBox" to isBlindBox
            )
            // 构建 TransferCoinRequest 对象
            val transferCoinRequest = hashMapOf<String, Any>()
            val body = bodyJson(GsonUtil.toJson(transferCoinRequest))

            val response = ReApiHelper.getApiService().getLiveRoomReward(body)
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception(e)
        }
    }

    // 8. 发送弹幕
    suspend fun getBarrageSend(
        params: HashMap<String, Any>
    ): Flow<String> = flow {
        try {
            var message = ""
            val response = ReApiHelper.getApiService().getBarrageSend(params)
            if (100 != response.code) throw ApiException(response.code, response.msg)
            // The emitted text comes from response.message, not from data.
            message = response.message.toString()
            emit(message)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception(e)
        }
    }

    // 9. 直播预览
    @JvmStatic
    fun getLivePreview(
        roomId: Long,
        toUserIdx: Long
    ): Flow<String> {
        // The params are built when the function is called, not when the flow is collected. A flow
        // that is collected later, or more than once, sends the user index and token from that
        // moment.
        val params = hashMapOf<String, Any>(
            "useridx" to AppUser.get().idx,
            "roomid" to roomId,
            "toUseridx" to toUserIdx,
            "token" to AppUser.get().webToken
        )
        return flow {
            // Only the network call is inside the try. Transport errors arrive wrapped in a plain
            // Exception, while the ApiException below reaches the collector unwrapped, unlike the
            // suspend variants above.
            val response = try {
                getApiService().getLivePreview(params)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            // The same 100 rule applies, but this ApiException is thrown outside the try and is
            // not wrapped.
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        }
    }

    // ===================================== 幸运大转盘API =====================================

    // 16. 获取幸运大转盘奖品配置
    @JvmStatic
    fun getLuckyDrawConfig(): Flow<LuckyDrawConfigData> {
        val params = hashMapOf<String, Any>(
            "useridx" to AppUser.get().idx,
            "token" to AppUser.get().webToken
        )
        return flow {
            val response = try {
                getApiService().getLuckyDrawConfig(params)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        }
    }

    // 17. 领取幸运大转盘奖品
    @JvmStatic
    fun getLuckyDrawReceive(prizeId: Int): Flow<LuckyDrawReceiveData> {
        val params = hashMapOf<String, Any>(
            "prizeId" to prizeId,
            "useridx" to AppUser.get().idx,
            "token" to AppUser.get().webToken
        )
        // The body is serialized once, up front, so every collection of this flow posts the same
        // prizeId and user token.
        val body = bodyJson(GsonUtil.toJson(params))
        return flow {
            val response = try {
                getApiService().getLuckyDrawReceive(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        }
    }

    // 18. 获取幸运大转盘抽奖结果
    @JvmStatic
    fun getLuckyDrawResult(): Flow<LuckyDrawResultData> {
        val params = hashMapOf<String, Any>(
            "useridx" to AppUser.get().idx
        )
        val body = bodyJson(GsonUtil.toJson(params))
        return flow {
            val response = try {
                getApiService().getLuckyDrawResult(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        }
    }

    // 19. 获取幸运大转盘抽奖记录
    @JvmStatic
    fun getLuckyWheelRecord(): Flow<Int> {
        val params = hashMapOf<String, Any>(
            "useridx" to AppUser.get().idx
        )
        return flow {
            val response = try {
                getApiService().getLuckyWheelRecord(params)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        }
    }

    // ===================================== 其他API =====================================

    // 23. 获取勋章数据
    @JvmStatic
    fun getMedals(): Flow<List<MedalBean>> {
        val params = hashMapOf<String, Any>(
            "useridx" to AppUser.get().idx,
            "token" to AppUser.get().webToken
        )
        return flow {
            val response = try {
                getApiService().getMedals(params)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) throw ApiException(response.code, response.msg)
            emit(response.data)
        }
    }

}

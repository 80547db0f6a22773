package com.sky.marslive.framework.network

import com.android.billingclient.api.Purchase
import com.sky.http.network.ApiException
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.model.AppUser
import com.sky.marslive.rehttp.security.MD5
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import payment.PayInfo
import app.util2.DensityUtil

object ReHttpHelper {

    // 用户剧集列表
    @JvmStatic
    fun getUserDramas(useridx: Long, pageIndex: Int): Flow<List<Room>?> {
        val map = HashMap<String, Any>()
        map["useridx"] = useridx
        map["pageIndex"] = pageIndex

        // Cold flow: nothing is sent until it is collected, and each collection sends the request
        // again.
        val result = flow {
            val res = try {
                apiService.getUserDramas(map)
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures of the call surface as a plain Exception whose cause is the original
                // error. ApiException is thrown only for server codes.
                throw Exception(e)
            }

            // Only code 100 counts as success. Any other code becomes an ApiException with the
            // server's code and message.
            if (res.code != 100) {
                throw ApiException(res.code, res.msg)
            }
            // Emits exactly once, and the data may be null even on success.
            emit(res.data)
        }
        return result
    }

    /**
     * 关注的主播
     */
    @JvmStatic
    fun getUserFollowPop(): Flow<List<Room>?> {
        val map = HashMap<String, Any>()
        // These are read when the method is called, not when the flow is collected. A flow kept
        // across a login change sends the old user and token.
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken

        val result = flow {
            val res = try {
                apiService.getUserFollowPop(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (res.code != 100) {
                throw ApiException(res.code, res.msg)
            }
            emit(res.data)
        }
        return result
    }

    /**
     * 获取主播信息
     */
    @JvmStatic
    fun getUserInfo(uid:Long): Flow<UserInfoDTO?> {

        val map = HashMap<String, Any>()
        map["useridx"] = AppUser.get().idx
        map["touseridx"] = uid
        map["token"] = AppUser.get().webToken
        map["v"] = 7

        val result = flow {
            val res = try {
                apiService.getUserInfo(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw java.lang.Exception(e)
            }

            if (res.code != 100) {
                throw ApiException(res.code, res.msg)
            }
            emit(res.data)
        }
        return result
    }

    /**
     * 获取用户IP信息
     */
    @JvmStatic
    fun getUserIpInfo(): Flow<Country?> = flow {
        val res = try {
            apiService.getUserIpInfo()
        } catch (e: Exception) {
            e.printStackTrace()
            throw java.lang.Exception(e)
        }

        if (res.code != 100) {
            throw ApiException(res.code, res.msg)
        }
        emit(res.data)
    }

    /**
     * 谷歌支付
     */
    @JvmStatic
    fun googlePayVerify(purchase: Purchase, payType: Int): Flow<PayGgOrderResultDTO?> {

        val accCode = "${AppUser.get().idx}"
        val orderId = purchase.orderId
        val payInfo = PayInfo().apply {
            this.acc_code = accCode
            this.tid = orderId
            this.gg_data = purchase.originalJson
            this.gg_sign = purchase.signature
            this.type = payType
            this.packageName = BaseApp.getInstance2().packageName
            // The hash input is the user index, then the order id, then the fixed suffix. For user
            // 42 and order GPA.1 it is "42GPA.1&pay-checksum.example".
            this.chksum = MD5.encrypt("$accCode$orderId&pay-checksum.example")
        }

        val map = HashMap<String, Any>()
        map["useridx"] = payInfo.acc_code
        map["gg_data"] = payInfo.gg_data
        // This key carries payType. The Google order id is sent under GoogleOrderNum.
        map["orderid"] = payInfo.type
        map["gg_sign"] = payInfo.gg_sign
        map["GoogleOrderNum"] = payInfo.tid
        map["mykey"] = payInfo.chksum
        map["curVersion"] = "2.7.2"
        map["deviceId"] = DensityUtil.deviceId(BaseApp.getInstance2())
        map["deviceType"] = "android"

        val result = flow {
            val res = try {
                // This map goes through encryptRequestBody, while googleSub sends its JSON through
                // bodyJson.
                apiService.googleVerify(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw java.lang.Exception(e)
            }

            if (res.code != 100) {
                throw ApiException(res.code, res.msg)
            }
            emit(res.data)
        }
        return result
    }

    /**
     * 谷歌订阅
     */
    @JvmStatic
    fun googleSub(purchase: Purchase): Flow<PayGgOrderResultDTO?> {
        // The body is built at call time, so the user, token and purchase fields are fixed before
        // collection.
        val body = bodyJson(
            GsonUtil.toJson(
                HashMap<String,Any>().apply {
                    this["useridx"] = AppUser.get().idx
                    this["token"] = AppUser.get().webToken
                    this["goodsId"] = "com.sub.d1"
                    this["gg_sign"] = purchase.signature
                    this["gg_data"] = purchase.originalJson
                    this["bundleid"] = "com.example.app"
                }
            )
        )

        val result = flow {
            val res =
                try {
                    apiService
                        .googleSub(body)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw java.lang.Exception(e)
                }

            if (res.code != 100) {
                throw ApiException(res.code, res.msg)
            }
            emit(res.data)
        }
        return result
    }

}

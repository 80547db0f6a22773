package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object ReHttpHelper {


    /**
     * 获取坐骑列表
     */

    @JvmStatic
    fun getMountList(): Flow<Any?> {
        // The map is filled when this function is called, not when the flow is collected. Every
        // collection of the returned cold flow sends the request again with this same map.
        val headParams = hashMapOf<String, Any>()
        headParams["v"] = 2
        return flow {
            val apiResponse = try {
                apiService.getMountList(headParams)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure of the call reaches the collector wrapped in a plain Exception, with
                // the original as its cause.
                throw Exception(e)

            }
            // Only code 100 counts as success. Any other code throws ApiException with the
            // server's code and msg, and nothing is emitted. This check sits outside the try, so
            // that exception is not wrapped again.
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            // On success this emits exactly once, and data may be null.
            emit(apiResponse.data)
        }
    }

    /**
     * 我的守护
     */

    @JvmStatic
    fun getMyGuardList(): Flow<Any?> {
        val headParams = hashMapOf<String, Any>()
        // idx and token are read once, at call time. If the user changes before the flow is
        // collected, the earlier values are still sent.
        headParams["useridx"] = AppUser.get().idx
        headParams["token"] = AppUser.get().webToken
        return flow {
            val apiResponse = try {
                apiService.getMyGuardList(headParams)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)

            }
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            emit(apiResponse.data)
        }
    }

    /**
     * TA的勋章
     */

    @JvmStatic
    fun getMyMedal(toUseridx: Long): Flow<Any?> {
        val headParams = hashMapOf<String, Any>()
        headParams["useridx"] = AppUser.get().idx
        headParams["token"] = AppUser.get().webToken
        headParams["toUseridx"] = toUseridx
        return flow {
            val apiResponse = try {
                apiService.getMyMedal(headParams)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)

            }
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            emit(apiResponse.data)
        }
    }

    /**
     * 在线状态
     */

    @JvmStatic
    fun getOnline(useridx: Long): Flow<Any?> {
        return flow {
            val apiResponse = try {
                // Here the current user's idx is read inside the flow, so each collection uses the
                // user at that moment.
                apiService.getOnline(useridx, AppUser.get().idx)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)

            }
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            emit(apiResponse.data)
        }
    }

    /**
     * 充值信息
     */

    @JvmStatic
    fun getPayInfo(): Flow<Any?> {
        val headParams = hashMapOf<String, Any>()
        headParams["useridx"] = AppUser.get().idx
        headParams["token"] = AppUser.get().webToken
        return flow {
            val apiResponse = try {
                apiService.getPayInfo(headParams)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)

            }
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            emit(apiResponse.data)
        }
    }

    @JvmStatic
    fun getPlayList(): Flow<Any?> {
        val headParams = hashMapOf<String, Any>()
        // platform and typeId are sent as strings while appid is sent as an Int.
        headParams["platform"] = "15"
        headParams["typeId"] = "1"
        headParams["appid"] = 10
        return flow {
            val apiResponse = try {
                apiService.getPlayList(headParams)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)

            }
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            emit(apiResponse.data)
        }
    }

    /**
     * 获取点赞列表
     */

    @JvmStatic
    fun getPraiseList(mid: Long, pageIndex: Int, toUseridx: Long): Flow<Any?> {
        val headParams = hashMapOf<String, Any>()
        headParams["useridx"] = AppUser.get().idx
        headParams["pageIndex"] = pageIndex
        headParams["toUseridx"] = toUseridx
        headParams["mid"] = mid
        headParams["token"] = AppUser.get().webToken

        return flow {
            val apiResponse = try {
                apiService.getPraiseList(headParams)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)

            }
            if (100 != apiResponse.code) {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
            emit(apiResponse.data)
        }
    }
}

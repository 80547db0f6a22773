package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.ApiResponse
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each method returns a cold flow that, when collected, makes one request, emits the response data
 * once and completes, or throws. A response code of 100 counts as success.
 */
object ReHttpHelper {

    @JvmStatic
    suspend fun getBlackUser(): Flow<Any> {
        // The user fields are read when this method is called, not when the flow is collected. A
        // flow held across a user change still sends the old values.
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["useridx"] = AppUser.get().idx
        requestParams["roomid"] = AppUser.get().roomId
        requestParams["token"] = AppUser.get().webToken
        // The request runs again on every collect, so collecting twice sends two requests.
        val result = flow {
            val response: ApiResponse
            // Transport and parsing failures are rethrown wrapped in a plain Exception with the
            // original as its cause. Callers therefore cannot catch them by their original type.
            response = try {
                getApiService().getBlackUser(requestParams)
            } catch (t: Exception) {
                t.printStackTrace()
                throw Exception(t)
            }
            // ApiException is thrown outside the try, so it reaches the collector unwrapped. This
            // lets callers tell a server-side rejection apart from a failed call.
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
        return result
    }

    @JvmStatic
    fun getConfig(): Flow<Any> = flow {
        val response: ApiResponse
        response = try {
            getApiService().getConfig()
        } catch (t: Exception) {
            t.printStackTrace()
            throw Exception(t)
        }
        if (100 != response.code) {
            throw ApiException(response.code, response.msg)
        }
        emit(response.data)
    }

    @JvmStatic
    fun getCronyList(page: Int): Flow<Any> {
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["useridx"] = AppUser.get().idx
        requestParams["page"] = page
        requestParams["token"] = AppUser.get().webToken
        val result = flow {
            val response: ApiResponse
            response = try {
                getApiService().getCronyList(requestParams)
            } catch (t: Exception) {
                t.printStackTrace()
                throw Exception(t)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
        return result
    }

    @JvmStatic
    fun getCustomer(): Flow<Any> {
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["useridx"] = AppUser.get().idx
        val result = flow {
            val response: ApiResponse
            response = try {
                getApiService().getCustomer(requestParams)
            } catch (t: Exception) {
                t.printStackTrace()
                throw Exception(t)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
        return result
    }

    @JvmStatic
    fun getDramList(dramaId: Int): Flow<Any> {
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["dramaId"] = dramaId
        requestParams["useridx"] = AppUser.get().idx
        val result = flow {
            val response: ApiResponse
            response = try {
                getApiService().getDramaList(requestParams)
            } catch (t: Exception) {
                t.printStackTrace()
                throw Exception(t)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
        return result
    }

    @JvmStatic
    fun getDramaHotAd(): Flow<Any> {
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["useridx"] = AppUser.get().idx
        val result = flow {
            val response: ApiResponse
            response = try {
                getApiService().getDramaHotAd(requestParams)
            } catch (t: Exception) {
                t.printStackTrace()
                throw Exception(t)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
        return result
    }

    @JvmStatic
    fun getDramaVideoList(pageIndex: Int): Flow<Any> {
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["useridx"] = AppUser.get().idx
        requestParams["pageIndex"] = pageIndex
        val result = flow {
            val response: ApiResponse = try {
                getApiService().getDramaVideoList(requestParams)
            } catch (t: Exception) {
                t.printStackTrace()
                throw Exception(t)
            }
            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            }
            emit(response.data)
        }
        return result
    }
}

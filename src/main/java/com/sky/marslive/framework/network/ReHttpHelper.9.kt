package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.ApiResponse
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each function returns a cold Flow, so its request runs again on every collect and never before
 * one.
 */
object ReHttpHelper {

     fun getGuardList(userIdx: Int):Flow<Any?>{
        return flow {
            var apiResponse: Any?
            try {
                apiResponse = apiService.getGuardList(userIdx)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure of the call is rethrown wrapped in a plain Exception, so collectors
                // must check the cause to see the original type.
                throw Exception(e)
            }
            // Only code 100 counts as success; any other code reaches the collector as an
            // ApiException carrying the server's code and msg.
            if (100 != (apiResponse as ApiResponse<*>).code) throw ApiException(
                (apiResponse as ApiResponse<*>).code,
                (apiResponse as ApiResponse<*>).msg
            )
            // The earlier cast smart-casts apiResponse, so data is read from ApiResponse; it may
            // be null.
            emit(apiResponse.data)

        }
    }

     fun getGuardSeat(toUserIdx:Long,roomId:Int):Flow<Any?>{

        // The map is filled when the function is called, not when the flow is collected, so a
        // later collect reuses this user idx.
        val map = HashMap<String,Any>()
        map["useridx"] = AppUser.get().idx
        map["toUseridx"] = toUserIdx
        map["roomid"] = roomId

        return flow {
            var apiResponse: Any?
            try {
                apiResponse = apiService.getGuardSeat(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != (apiResponse as ApiResponse<*>).code) throw ApiException(
                (apiResponse as ApiResponse<*>).code,
                (apiResponse as ApiResponse<*>).msg
            )
            emit(apiResponse.data)

        }
    }

    /**
     * suspend only forces a coroutine caller; nothing here suspends before the flow is returned.
     */
    suspend fun getHomeFollow(page:Int):Flow<Any?>{
        val map = HashMap<String,Any>()
        map["type"] = 99
        map["page"] = page
        map["useridx"] = AppUser.get().idx
        map["newversion"] = 1
        map["token"] = AppUser.get().webToken

        return flow {
            var apiResponse: Any?
            try {
                apiResponse = apiService.getHomeFollow(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != (apiResponse as ApiResponse<*>).code) throw ApiException(
                (apiResponse as ApiResponse<*>).code,
                (apiResponse as ApiResponse<*>).msg
            )
            emit(apiResponse.data)

        }
    }

    fun getHomeResource():Flow<Any?>{

        return flow {
            var apiResponse: Any?
            try {
                // Unlike the map-based calls, the user idx is read at collection time.
                apiResponse = apiService.getHomeResource(AppUser.get().idx)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != (apiResponse as ApiResponse<*>).code) throw ApiException(
                (apiResponse as ApiResponse<*>).code,
                (apiResponse as ApiResponse<*>).msg
            )
            emit(apiResponse.data)

        }
    }

    fun getHostDirectives():Flow<Any?>{
        val map = HashMap<String,Any>()
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        return flow {
            var apiResponse: Any?
            try {
                apiResponse = apiService.getHostDirectives(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != (apiResponse as ApiResponse<*>).code) throw ApiException(
                (apiResponse as ApiResponse<*>).code,
                (apiResponse as ApiResponse<*>).msg
            )
            emit(apiResponse.data)

        }
    }

    fun getInspiritInfo():Flow<Any?>{
        val map = HashMap<String,Any>()
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        return flow {
            var apiResponse: Any?
            try {
                apiResponse = apiService.getInspiritInfo(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != (apiResponse as ApiResponse<*>).code) throw ApiException(
                (apiResponse as ApiResponse<*>).code,
                (apiResponse as ApiResponse<*>).msg
            )
            emit(apiResponse.data)

        }
    }


}

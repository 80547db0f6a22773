package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object ReHttpHelper {
    @JvmStatic
    suspend fun getFollowList():Flow<Any>{
        // The user id is read when this function is called, not when the flow is collected, so a
        // later user change is not reflected in an already-built flow.
        val useridx = AppUser.get().idx
        val useridxStr = useridx.toString()
        val paramMap: MutableMap<String, Any> = mutableMapOf()
        paramMap["operid"] = useridxStr
        paramMap["userIdx"] = useridxStr
        // Only the first page is ever requested here.
        paramMap["page"] = 1
        paramMap["apiVersion"] = 1
        return flow {
            val response = try {
                // This is the only request in this object whose parameters go through
                // encryptRequestBody().
                getApiService().getFollowList(paramMap.encryptRequestBody())
            } catch (e: Exception) {
                e.printStackTrace()
                // The original exception is kept only as the cause, so collectors cannot catch it
                // by its own type.
                throw Exception(e as Throwable)
            }
            // Code 100 is the only success code. Any other code reaches the collector as an
            // ApiException that carries the server's code and message.
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            } else {
                // Each collection sends one request and emits at most one value.
                emit(response.data)
            }
        }
    }

    @JvmStatic
    fun getFriendInfo(mid:String): Flow<Any> {
        val paramMap: MutableMap<String, Any> = mutableMapOf()
        paramMap["mid"] = mid
        paramMap["useridx"] = AppUser.get().idx
        paramMap["token"] = AppUser.get().webToken
        paramMap["toUseridx"] = AppUser.get().idx
        return flow {
            val response = try {
                getApiService().getFriendInfo(paramMap)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e as Throwable)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    @JvmStatic
    fun getFriendList(pageIndex: Int, id: Int): Flow<Any> {
        val paramMap: MutableMap<String, Any> = mutableMapOf()
        paramMap["useridx"] = AppUser.get().idx
        paramMap["pageIndex"] = pageIndex
        paramMap["type"] = id
        return flow {
            val response = try {
                getApiService().getFriendList(paramMap)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e as Throwable)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    @JvmStatic
    fun getFriendMyList(page: Int, operidx: Long): Flow<Any> {
        val paramMap: MutableMap<String, Any> = mutableMapOf()
        paramMap["useridx"] = AppUser.get().idx
        paramMap["pageIndex"] = page
        paramMap["toUseridx"] = operidx
        paramMap["token"] = AppUser.get().webToken
        return flow {
            val response = try {
                getApiService().getFriendMyList(paramMap)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e as Throwable)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    @JvmStatic
    fun getGameTransInfo(): Flow<Any> {
        return flow {
            val response = try {
                getApiService().getTransInfo()
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e as Throwable)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    @JvmStatic
    fun getGiftList(): Flow<Any> {
        val paramMap: MutableMap<String, Any> = mutableMapOf()
        paramMap["v"] = 1
        // type is sent as the string "3", while v is sent as an Int.
        paramMap["type"] = "3"
        return flow {
            val response = try {
                getApiService().getGiftList(paramMap)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e as Throwable)
            }
            if (response.code != 100) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }
}

package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every call returns a cold Flow: the request is sent only when collected, again on each
 * collection, and emits the data once when the server code is 100.
 */
object ReHttpHelper {

    fun homePkList(page: Int): Flow<Any?> {
        // These params, user idx and token included, are read when this function is called, not
        // when the flow is collected, so a flow kept across a user change sends the old values.
        val params = HashMap<String, Any>()
        params["page"] = page
        params["useridx"] = AppUser.get().idx
        params["token"] = AppUser.get().webToken

        return flow {
            val apiResponse = try {
                apiService.homePkList(params)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            // Any other code ends the flow without emitting.
            if (100 == apiResponse.code) {
                val data = apiResponse.data
                emit(data)
            } else {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
        }
    }

    suspend fun hot(url: String, tabId: Int?, page: Int): Flow<Any> {
        return flow {
            val apiResponse = try {
                // Read inside the flow, so each collection uses the user current at that moment.
                val idx = AppUser.get().idx
                apiService.hot(url, tabId, page, idx)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (100 == apiResponse.code) {
                val data = apiResponse.data
                emit(data)
            } else {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
        }
    }

    suspend fun hotOther(url: String, tabId: Int?, page: Int): Flow<Any> {
        return flow {
            val apiResponse = try {
                val idx = AppUser.get().idx
                val webToken = AppUser.get().webToken
                apiService.hotOther(url, tabId, page, idx, 1, webToken)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (100 == apiResponse.code) {
                val data = apiResponse.data
                emit(data)
            } else {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
        }
    }

    fun initOrder(userIdx: Long, moneys: Double, id: String): Flow<Any> {
        val params = HashMap<String, Any>()
        params["userIdx"] = userIdx
        params["moneys"] = moneys
        params["type"] = 1
        params["goodsId"] = id
        // The amount goes out as both moneys and price, and the id as both goodsId and content.
        params["price"] = moneys
        params["content"] = id
        params["bundleid"] = "com.sky.fmstar"

        return flow {
            val apiResponse = try {
                // Encrypting inside the try makes an encryption failure surface as the same
                // wrapped Exception as a network error.
                val requestBody = encryptRequestBody(params)
                apiService.orderGoogle(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == apiResponse.code) {
                val data = apiResponse.data
                emit(data)
            } else {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
        }
    }

    fun inviteUser(params: Map<String, Any>) = flow<Any?> {
        val apiResponse = try {
            val requestBody = encryptRequestBody(params)
            apiService.inviteUser(requestBody)
        } catch (exception: Exception) {
            exception.printStackTrace()
            throw Exception(exception)
        }
        if (100 == apiResponse.code) {
            emit(apiResponse.data)
        } else {
            throw ApiException(apiResponse.code, apiResponse.msg)
        }
    }

    suspend fun loginThird(url: String, map: Map<String, Any>): Flow<Any?> {
        return flow {
            val apiResponse = try {
                apiService.loginThird(url, map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (100 == apiResponse.code) {
                val data = apiResponse.data
                emit(data)
            } else {
                throw ApiException(apiResponse.code, apiResponse.msg)
            }
        }
    }
}

package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import java.util.HashMap

/**
 * Each call returns a cold flow: no request is sent until it is collected, and each collection
 * sends a new one.
 */
object ReHttpHelper {

    @JvmStatic
    fun pkRecord(pageIndex: Int): Flow<Any?> {
        // Page index, user idx and token are read when pkRecord is called, not when the flow is
        // collected, so a later collection reuses them.
        val map: MutableMap<String, Any> = HashMap()
        map["pageIndex"] = pageIndex
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken
        return flow {
            // Any failure of the call itself is rethrown wrapped in a plain Exception, with the
            // original as its cause.
            val result = try {
                apiService.pkRecord(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            // Only code 100 counts as success. Any other code reaches the collector as
            // ApiException with the server code and msg, unwrapped because it is thrown outside
            // the try.
            if (100 != result.code) {
                throw ApiException(result.code, result.msg)
            }

            emit(result.data)
        }
    }

    @JvmStatic
    fun pkTitleInfo(): Flow<Any?> {
        val map: MutableMap<String, Any> = HashMap()
        map["pktype"] = 0
        return flow {
            val result = try {
                apiService.pkTitleInfo(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != result.code) {
                throw ApiException(result.code, result.msg)
            }

            emit(result.data)
        }
    }

    @JvmStatic
    fun receiveInspiritInfo(): Flow<Any?> {
        val map: MutableMap<String, Any> = HashMap()
        map["useridx"] = AppUser.get().idx
        // The JSON body is built once here, so every collection sends the same user idx.
        val s = GsonUtil.toJson(map)
        val body = bodyJson(s)
        return flow {
            val result = try {
                apiService.receiveInspiritInfo(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != result.code) {
                throw ApiException(result.code, result.msg)
            }

            emit(result.data)
        }
    }

    @JvmStatic
    suspend fun recordUpload(second: Int, path: String?): Flow<Any?> {
        val map = HashMap<String, RequestBody>()
        map["useridx"] = bodyText(AppUser.get().idx.toString())
        map["token"] = bodyText(AppUser.get().webToken)
        map["second"] = bodyText(second.toString())
        return flow {
            val result = try {
                // The file part is built on each collection from path, unlike the text fields
                // above.
                apiService.recordUpload(photoPart("file", path), map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != result.code) {
                throw ApiException(result.code, result.msg)
            }

            emit(result.data)
        }
    }

    @JvmStatic
    suspend fun register(tel: String, smsCode: String, country: String, pwd: String, gender: Int, nickName: String): Flow<Any?> {
        val map: MutableMap<String, Any> = HashMap()
        map["tel"] = tel
        map["smsCode"] = smsCode
        map["country"] = country
        map["pwd"] = pwd
        map["gender"] = gender
        map["nickName"] = nickName
        return flow {
            val result = try {
                apiService.register(encryptRequestBody(map))
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != result.code) {
                throw ApiException(result.code, result.msg)
            }

            emit(result.data)
        }
    }

    @JvmStatic
    suspend fun requestHomeTabs(): Flow<Any?> {
        return flow {
            val result = try {
                // Unlike the other requests, idx and languageIndex are read at collection time.
                apiService.requestHomeTabs(AppUser.get().idx,4,BaseApp.getInstance2().languageIndex)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != result.code) {
                throw ApiException(result.code, result.msg)
            }

            emit(result.data)
        }
    }

}

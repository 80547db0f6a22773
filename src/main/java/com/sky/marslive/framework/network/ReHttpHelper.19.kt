package com.sky.marslive.framework.network

import app.gift.mount.FollowCache
import com.sky.http.network.ApiException
import com.sky.http.network.ApiResponse
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.FollowCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.analytics.AnalyticsHelper

// Flow-based request functions of the ReHttpHelper object: setting and updating passwords,
// task receive and sign, text translation and follow updates.
// Members used here, declared elsewhere in the object:
// private fun bodyJson(s: String): RequestBody
// private fun encryptRequestBody(map: Map<String, Any>): RequestBody
object ReHttpHelper {

        @JvmStatic
        fun setPwd(pwd: String, pwdConfirm: String): Flow<String> {
            // The user idx and token are read when this function is called, not when the flow is
            // collected, so a login change in between still sends the old values.
            val map = HashMap<String, Any>()
            map["password"] = pwd
            map["confirmPwd"] = pwdConfirm
            map["useridx"] = AppUser.get().idx
            map["token"] = AppUser.get().webToken
            val s = GsonUtil.toJson(map)
            val body = bodyJson(s)
            // The flow is cold, so nothing is sent until it is collected, and each new collection
            // sends the request again.
            return flow {
                val apiResponse = try {
                    getApiService().setPwd(body)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Transport and parsing failures reach the collector as a plain Exception with
                    // the original as its cause, unlike server rejections, which arrive as
                    // ApiException.
                    throw Exception(e)
                }
                // Only code 100 counts as success. Any other code becomes an ApiException carrying
                // the server's code and msg.
                if (100 == apiResponse.code) {
                    emit(apiResponse.data)
                } else {
                    throw ApiException(apiResponse.code, apiResponse.msg)
                }
            }

        }

        @JvmStatic
        fun setTaskReceive(taskId:Int): Flow<Any> {
            val params = HashMap<String, Any>()
            params["useridx"] = AppUser.get().idx
            params["taskid"] = taskId
            return flow {
                val apiResponse = try {
                    // The params are encrypted inside the flow, so they are encrypted again on
                    // every collection.
                    getApiService().setTaskReceive(encryptRequestBody(params))
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception(e)
                }
                if (100 == apiResponse.code) {
                    emit(apiResponse.data)
                } else {
                    throw ApiException(apiResponse.code, apiResponse.msg)
                }
            }
        }

        @JvmStatic
        fun setTaskSign(): Flow<Any> {
            val params = HashMap<String, Any>()
            params["useridx"] = AppUser.get().idx
            params["token"] = AppUser.get().webToken
            return flow {
                val apiResponse = try {
                    getApiService().setTaskSign(params)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception(e)
                }
                if (100 == apiResponse.code) {
                    emit(apiResponse.data)
                } else {
                    throw ApiException(apiResponse.code, apiResponse.msg)
                }
            }
        }

        @JvmStatic
        fun textTranslate(text: String, targetLang: String):Flow<String>{
            val map = HashMap<String, Any>()
            map["useridx"] = AppUser.get().idx
            map["token"] = AppUser.get().webToken
            map["text"] = text
            map["targetLang"] = targetLang
            val s = GsonUtil.toJson(map)
            val body = bodyJson(s)
            return flow {
                val apiResponse = try {
                    getApiService().textTranslate(body)
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception(e)
                }
                if (100 == apiResponse.code) {
                    emit(apiResponse.data)
                } else {
                    throw ApiException(apiResponse.code, apiResponse.msg)
                }
            }
        }

        @JvmStatic
        fun updateFollow(friendIdx: Long, type: Int): Flow<FollowCode> {
            // This runs at call time even if the flow is never collected. friendIdx is narrowed to
            // Int, so ids beyond Int range wrap.
            AnalyticsHelper.logFollowStatic(friendIdx.toInt(), type)
            val params = HashMap<String, Any>()
            // The current user goes under fuserIdx and the target goes under userIdx.
            params["fuserIdx"] = AppUser.get().idx
            params["userIdx"] = friendIdx
            params["type"] = type
            return flow {
                val apiResponse = try {
                    getApiService().updateFollow(encryptRequestBody(params))
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw Exception(e)
                }
                if (100 == apiResponse.code) {
                    val data = apiResponse.data
                    // Only type 1 counts as a follow. Every other type removes the user from the
                    // cache and tells the socket that attention is off.
                    if (type == 1) FollowCache.getInstanceLazy().addFollow(friendIdx, data.shortidx)
                    else FollowCache.getInstanceLazy().removeUser(friendIdx)
                    BaseApp.getInstance().setInitDone(true)
                    AppSocketHelper.getInstance().attentionUser(friendIdx, type == 1)
                    // The cache and socket updates run before emit, so they apply even if the
                    // collector cancels on receiving the data.
                    emit(data)
                } else {
                    throw ApiException(apiResponse.code, apiResponse.msg)
                }
            }
        }

        @JvmStatic
        fun updatePwd(params: Map<String, Any>): Flow<String> {
            return flow {
                val apiResponse = try {
                    getApiService().updatePwd(encryptRequestBody(params))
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

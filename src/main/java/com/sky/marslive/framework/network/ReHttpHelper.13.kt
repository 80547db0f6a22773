package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.ApiResponse
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.flow

object ReHttpHelper {

    /**
     * 获取贴纸信息
     */
    @JvmStatic
    fun getStickerInfo() = flow {
        // The flow is cold: no request is made until it is collected, and each collection sends a
        // new request.
        val text = "/style/stick/stick.json"
        val response = try {
            apiService.getStickerInfo(Url.getImage(text))
        } catch (e: Exception) {
            e.printStackTrace()
            // Call failures are rethrown as a plain Exception with the original as cause, so
            // collectors can tell them apart from ApiException.
            throw Exception(e)
        }
        // Only code 100 counts as success and emits the data. Any other code ends the flow with an
        // ApiException carrying the server's code and message.
        if (100 == response.code) {
            emit(response.data)
        } else {
            throw ApiException(response.code, response.msg)
        }
    }


    /**
     * 获取样式信息
     */
    @JvmStatic
    fun getStyleInfo() = flow {
        val text = "/style/30.json"
        val response = try {
            apiService.getStyleInfo(Url.getImage(text))
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception(e)
        }
        if (100 == response.code) {
            emit(response.data)
        } else {
            throw ApiException(response.code, response.msg)
        }
    }

    /**
     * 场景: 个人中心
     */
    @JvmStatic
    fun getUserCenter() = run {
        // The user id and token are read once, when this method is called, not when the flow is
        // collected, so collecting the same flow again reuses them.
        val text = HashMap<String, Any>()
        text["useridx"] = AppUser.get().getIdx()
        text["token"] = AppUser.get().getWebToken()
        text["v"] = "3"
        flow {
            val response = try {
                apiService.getUserCenter(text)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }


    /**
     * 场景: 任务列表接口
     */
    @JvmStatic
    fun getTaskList(tasktype: Int = 1) = run {
        val text = HashMap<String, Any>()
        text["useridx"] = AppUser.get().idx
        text["token"] = AppUser.get().webToken
        text["tasktype"] = tasktype
        text["v"] = "1"
        flow {
            val response = try {
                apiService.getTaskList(text)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

    /**
     * 获取解锁卡
     */
    @JvmStatic
    fun getUnlockCard(episodeId: Long) = run {
        val text = HashMap<String, Any>();
        text["useridx"] = AppUser.get().idx
        text["episodeId"] = episodeId
        // The JSON body is built once at call time, and every collection of the returned flow
        // sends that same body.
        val body = bodyJson(GsonUtil.toJson(text))
        flow {
            val response = try {
                apiService.getUnlockCard(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }


    /**
     * 场景: 1v1主播列表
     */
    @JvmStatic
    fun getTalkShow1v1Anchors(page: Int) = run {
        val text = HashMap<String, Any>()
        text["page"] = page
        text["useridx"] = AppUser.get().idx
        flow {
            val response = try {
                apiService.getTalkShow1v1(text)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 == response.code) {
                emit(response.data)
            } else {
                throw ApiException(response.code, response.msg)
            }
        }
    }

}

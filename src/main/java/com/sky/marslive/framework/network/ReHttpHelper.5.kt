package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.ApiResponse
import com.sky.marslive.model.AppUser
import app.util.FileUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

object ReHttpHelper {

    /**
     * 发表瞬间
     */
    @JvmStatic
    fun friendPublish(
        title: String?,
        list: List<String>?,
        content: String?,
        position: String?,
        monentType: Int,
        isPay: Int,
        payCoin: Int,
        openComment: Int
    ): Flow<@JvmSuppressWildcards Any?> {
        val map = HashMap<String, RequestBody>()
        map["useridx"] = bodyText(AppUser.get().idx.toString())
        val webToken = AppUser.get().webToken
        map["token"] = bodyText(webToken)
        map["monentType"] = bodyText(monentType.toString())
        map["isPay"] = bodyText(isPay.toString())
        map["payCoin"] = bodyText(payCoin.toString())
        map["openComment"] = bodyText(openComment.toString())
        // Null fields are left out of the form, not sent as empty text.
        if (content != null) {
            map["content"] = bodyText(content)
        }
        if (title != null) {
            map["title"] = bodyText(title)
        }
        if (position != null) {
            map["position"] = bodyText(position)
        }
        val list2 = java.util.ArrayList<MultipartBody.Part>()
        if (list != null) {
            // "wh" is sent only when exactly two paths are given and the first is non-empty. It is
            // measured from the first file only.
            if (list.size == 2 && list[0].isNotEmpty()) {
                map["wh"] = bodyText(FileUtils.getFileWH(list[0]))
            }
            if (list.isNotEmpty()) {
                for (i in list) {
                    // Empty paths are skipped, and every image goes out under the same part name
                    // "file".
                    if (i.isNotEmpty()) {
                        list2.add(photoPart("file", i))
                    }
                }
            }
        }

        // The map and parts, including the user's idx and token, are built when this function is
        // called. The request runs only when the flow is collected, and again on every collection.
        return flow {
            val response: ApiResponse<Any?>
            try {
                val apiService = getApiService()
                response = apiService.friendPublish(list2, map)
            } catch (e: Exception) {
                e.printStackTrace()
                // Every failure inside the try, including a failure in getApiService, is rethrown
                // as a plain Exception with the original as its cause. Callers therefore cannot
                // catch by the original type.
                throw Exception(e)
            }
            // This check stays outside the try so that ApiException reaches the collector as it is
            // and is not wrapped in a plain Exception.
            if (100 != response.code) {   //服务器约定返回100是成功
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    /**
     * 发表小视频
     */
    @JvmStatic
    fun friendPublishVideo(
        title: String?,
        list: List<String>?,
        content: String?,
        position: String?,
        monentType: Int,
        videoPath: String?,
        wh: String?,
        isPay: Int,
        payCoin: Int
    ): Flow<@JvmSuppressWildcards Any?> {
        val map = HashMap<String, RequestBody>()
        map["useridx"] = bodyText(AppUser.get().idx.toString())
        val webToken = AppUser.get().webToken
        map["token"] = bodyText(webToken)
        map["monentType"] = bodyText(monentType.toString())
        map["isPay"] = bodyText(isPay.toString())
        map["payCoin"] = bodyText(payCoin.toString())
        if (content != null) {
            map["content"] = bodyText(content)
        }
        if (title != null) {
            map["title"] = bodyText(title)
        }
        if (position != null) {
            map["position"] = bodyText(position)
        }
        val imgParts = ArrayList<MultipartBody.Part>()
        if (!list.isNullOrEmpty()) {
            for (i in list) {
                if (i.isNotEmpty()) {
                    imgParts.add(photoPart("file", i))
                }
            }
        }
        if (!videoPath.isNullOrEmpty()) {
            // The video joins the image parts in the same list, under the part name "video".
            imgParts.add(photoPart("video", videoPath))
        }
        // An empty wh is not sent.
        if (!wh.isNullOrEmpty()) {
            map["wh"] = bodyText(wh)
        }

        return flow {
            val response: ApiResponse<Any?>
            try {
                val apiService = getApiService()
                response = apiService.friendPublishVideo(imgParts, map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {   //服务器约定返回100是成功
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    @JvmStatic
    fun getAppDetection(toUser: Long): Flow<@JvmSuppressWildcards Any?> {
        // These values go out as raw objects rather than as RequestBody parts.
        val map: MutableMap<String, Any> = HashMap()
        map["toUseridx"] = toUser
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken

        return flow {
            val response: ApiResponse<Any?>
            try {
                val apiService = getApiService()
                response = apiService.getAppDetection(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {   //服务器约定返回100是成功
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    /**
     * 背包
     */
    @JvmStatic
    fun getBag(): Flow<@JvmSuppressWildcards Any?> {
        val map: MutableMap<String, Any> = HashMap()
        map["useridx"] = AppUser.get().idx
        map["token"] = AppUser.get().webToken

        return flow {
            val response: ApiResponse<Any?>
            try {
                val apiService = getApiService()
                response = apiService.getBag(map)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

    /**
     * 获取banner页
     */
    @JvmStatic
    suspend fun getBanners(): Flow<@JvmSuppressWildcards Any?> {
        return flow {
            val response: ApiResponse<Any?>
            try {
                val apiService = getApiService()
                // Unlike the other requests, the user idx is read when the flow is collected, not
                // when getBanners is called.
                response = apiService.getBanners(AppUser.get().idx, 5)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (100 != response.code) {
                throw ApiException(response.code, response.msg)
            } else {
                emit(response.data)
            }
        }
    }

}

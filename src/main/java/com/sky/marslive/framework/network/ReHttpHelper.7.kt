package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.ApiResponse
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object ReHttpHelper {

    @JvmStatic
    fun getEvaluateLabel(type: Int): Flow<*> {
        // The flow is cold: the request is sent on each collection and never before one.
        return flow {
            var result: ApiResponse<*>? = null

            try {
                result = getApiService().getEvaluateLabels(type)
            } catch (e: Exception) {
                e.printStackTrace()
                // The failure survives only as the cause, so collectors see a plain Exception,
                // distinct from the ApiException thrown for a rejected reply.
                throw Exception(e)
            }

            // Any reply code other than 100 ends the flow with ApiException carrying the server's
            // code and message, and nothing is emitted.
            if (result.code != 100) {
                throw ApiException(result.code, result.msg)
            }
            emit(result.data)
        }
    }

    @JvmStatic
    suspend fun getEvaluateList(toUserIdx: Long, page: Int): Flow<*> {
        // The map is filled when this function is called, not when the flow is collected, so a
        // flow built earlier keeps the earlier user's idx and token.
        val body = HashMap<String, Any>()
        body["useridx"] = AppUser.get().idx
        body["toUseridx"] = toUserIdx
        body["token"] = AppUser.get().webToken
        body["page"] = page
        return flow {
            var result: ApiResponse<*>? = null

            try {
                result = getApiService().getEvaluate(body
                )
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (result.code != 100) {
                throw ApiException(result.code, result.msg)
            }
            emit(result.data)
        }
    }

    @JvmStatic
    fun getFamilyAnchors(starIdx: Long, pageIndex: Int): Flow<*> {
        val body = HashMap<String, Any>()
        body["useridx"] = AppUser.get().idx
        body["token"] = AppUser.get().webToken
        body["staridx"] = starIdx
        body["pageIndex"] = pageIndex
        body["roomid"] = AppUser.get().roomId
        return flow {
            var result: ApiResponse<*>? = null

            try {
                result = getApiService().getFamilyAnchor(body
                )
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (result.code != 100) {
                throw ApiException(result.code, result.msg)
            }
            emit(result.data)
        }
    }

    @JvmStatic
    fun getFamilyInfo(): Flow<*> {
        return flow {
            var result: ApiResponse<*>? = null

            try {
                result = getApiService().getFamilyInfo()
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (result.code != 100) {
                throw ApiException(result.code, result.msg)
            }
            emit(result.data)
        }
    }

    @JvmStatic
    suspend fun getFamilyManager(): Flow<*> {
        return flow {
            var result: ApiResponse<*>? = null

            try {
                result = getApiService().getFamilyManager(AppUser.get().roomId)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (result.code != 100) {
                throw ApiException(result.code, result.msg)
            }
            emit(result.data)
        }
    }

    @JvmStatic
    fun getFans(page: Int): Flow<*> {
        val body = HashMap<String, Any>()
        // Both fields carry the current user's idx.
        body["operid"] = AppUser.get().idx
        body["userIdx"] = AppUser.get().idx
        body["page"] = page
        return flow {
            var result: ApiResponse<*>? = null

            try {
                // Only this call encrypts its map before sending; the others pass the plain body.
                result = getApiService().getFans(encryptRequestBody(body)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }

            if (result.code != 100) {
                throw ApiException(result.code, result.msg)
            }
            emit(result.data)
        }
    }

}

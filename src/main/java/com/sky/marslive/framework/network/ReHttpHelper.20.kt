package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

/**
 * Each call builds a cold Flow. Nothing is sent until it is collected, and each collection sends
 * the request again.
 */
object ReHttpHelper {

   /**
     * 更新用户信息
     */
    @JvmStatic
    suspend fun updateUserInfo(type:Int, birthday: Long): Flow<Any?> {

        val params = HashMap<String,Any>()
        params["type"] = type
        // User fields are read when the function is called, not when the Flow is collected.
        params["useridx"] = AppUser.get().idx
        params["birthday"] = birthday

        val result = flow {
            val response = try {
                 getApiService().updateUserInfo(encryptRequestBody(params))

            }catch (e: Exception){
                e.printStackTrace()
                // Network and parsing failures are rethrown as a plain Exception wrapping the
                // cause. Only a received response with a non-100 code becomes ApiException.
                throw Exception(e)
            }

            // 100 is the only code treated as success. Any other code fails the Flow with the
            // server's code and message.
            if (100 != response.code) {
                throw ApiException(response.code,response.msg)
            }
            emit(response.data)
        }
        return result
    }


    @JvmStatic
    fun updateUserPwd(oldPwd:String,pwd:String): Flow<Any?> {
        val params = HashMap<String,Any>()
        params["oldPwd"] = oldPwd
        params["password"] = pwd
        params["useridx"] = AppUser.get().idx
        params["token"] = AppUser.get().webToken

        // This body is built once, at call time, as plain JSON through bodyJson rather than
        // encryptRequestBody.
        val jsonStr = GsonUtil.toJson(params)
        val  body =bodyJson(jsonStr)

        val result = flow {
            val response = try {
                getApiService().updateUserPwd(body)
            }catch (e: Exception){
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code,response.msg)
            }
            emit(response.data)
        }
        return result
    }

    @JvmStatic
    suspend fun uploadHead(file: String): Flow<Any?> {
        val params = hashMapOf<String,RequestBody>()
        params["userIdx"] = bodyText(AppUser.get().idx.toString())
        val result = flow {
            val response = try {
                // photoPart runs inside the try, so any failure building the part is wrapped like
                // a network failure.
                getApiService().uploadHead(photoPart("picture", file),params)
            }catch (e: Exception){
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code,response.msg)
            }

            emit(response.data)
        }
        return result
    }


    /**
     * 上传图片
     */
    @JvmStatic
    fun uploadImageFile(path :String, type: Int = 1): Flow<Any?> {
        val params = hashMapOf<String,RequestBody>()
        params["useridx"] = bodyText(AppUser.get().idx.toString())
        params["token"] = bodyText(AppUser.get().webToken)
        params["uploadType"] = bodyText(type.toString())

        val result = flow {
            val response = try {
                getApiService().uploadImageFile(photoPart("file", path),params)
            }catch (e: Exception){
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code,response.msg)
            }
            emit(response.data)
        }
        return result
    }

    /**
     * 领取金币
     */
    @JvmStatic
    fun vipReceiveCoin(): Flow<Any?> {
        val params = HashMap<String,Any>()
        params["useridx"] = AppUser.get().idx
        params["token"] = AppUser.get().webToken

        val result = flow {
            val response = try {
                getApiService().vipReceiveCoin(encryptRequestBody(params))
            }catch (e: Exception){
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code,response.msg)
            }

            emit(response.data)
        }
        return result
    }
    /**
     *user 愿望单列表
     */
    @JvmStatic
    fun wishGiftListGet(toUseridx:Long): Flow<Any?> {
        val params = HashMap<String,Any>()
        params["useridx"] = AppUser.get().idx
        params["token"] = AppUser.get().webToken
        params["toUseridx"] = toUseridx

        val result = flow {
            val response = try {
                // The map goes to the service as is, without a request body.
                getApiService().wishGiftListGet(params)
            }catch (e: Exception){
                e.printStackTrace()
                throw Exception(e)
            }
            if (100 != response.code) {
                throw ApiException(response.code,response.msg)
            }

            emit(response.data)
        }
        return result
    }
}

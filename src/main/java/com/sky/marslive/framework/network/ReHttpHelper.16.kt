package com.sky.marslive.framework.network

import com.sky.http.network.ApiException
import com.sky.http.network.UpFile
import com.sky.http.network.util.GsonUtil
import com.sky.marslive.model.AppUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

object ReHttpHelper {

	@JvmStatic
	fun myReport(toUseridx:Long, reason:String, resourceUrl:String, monentId:Long=0): Flow<Any> {

		val map = java.util.HashMap<String, Any>()
		map["useridx"] = AppUser.get().idx
		map["toUseridx"] = toUseridx
		map["reason"] = reason
		map["resourceUrl"] = resourceUrl
		// The key is left out when monentId is zero or negative, so the default of 0 sends no
		// moment id.
		if(monentId>0)
			map["monentId"] = monentId

		// The flow is cold, so each collection sends the request again, reusing the map built when
		// myReport was called.
		return flow {
			val response = try {
				getApiService().myReport(encryptRequestBody(map))
			}catch (e: Exception){
				e.printStackTrace()
				// Wraps the failure, so collectors see a plain Exception with the original as its
				// cause, not the original type.
				throw Exception(e)
			}
			// Only code 100 counts as success; any other code reaches the collector as an
			// ApiException carrying the server's code and msg.
			when (response.code) {
				100 -> {
					emit(response.data)
				}
				else -> throw ApiException(response.code, response.msg)
			}
		}
	}


    @JvmStatic
    suspend fun myPhotoList(toUseridx:Long) : Flow<Any> {
        return flow{
            val response = try{
                // Unlike the other calls, the user idx and token are read when the flow is
                // collected, not when this function is called.
                getApiService().myPhotoList(AppUser.get().idx, AppUser.get().webToken, 1, toUseridx)
            }catch (e: Exception){
                e.printStackTrace()
                throw Exception(e)
            }
            when (response.code) {
                100 -> {
                    emit(response.data)
                }
                else -> throw ApiException(response.code, response.msg)
            }
        }
    }


    @JvmStatic
    fun myPhotoDelete(albumId:Int) : Flow<Any> {
        val map = java.util.HashMap<String, Any>()
        map["useridx"] = AppUser.get().idx
        map["albumid"] = albumId

        return flow {
            val response = try {
                getApiService().myPhotoDelete(encryptRequestBody(map))
            }catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            when (response.code) {
                100 -> {
                    emit(response.data)
                }
                else -> throw ApiException(response.code, response.msg)
            }
        }
    }

    @JvmStatic
    fun openTodayBox(pId:Int) : Flow<Any> {
        val data = HashMap<String, Any>()
        data["useridx"] = AppUser.get().idx
        data["token"] = AppUser.get().webToken
        data["pId"] = pId
        // Sent as plain JSON, without encryptRequestBody.
        val bodyStr = GsonUtil.toJson(data)
        val body = bodyJson(bodyStr)

        return flow {
            val response = try {
                getApiService().openTodayBox(body)
            } catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            when (response.code) {
                100 -> {
                    emit(response.data)
                }
                else -> throw ApiException(response.code, response.msg)
            }
        }
    }


	@JvmStatic
	fun myPhotoUpload(path:String) : Flow<Any> {
		val data = java.util.HashMap<String, RequestBody>()
		data["useridx"] = bodyText(AppUser.get().idx.toString())
		data["token"] = bodyText(AppUser.get().webToken)

		return flow {
			val response = try {
				getApiService().myPhotoUpload(photoPart("file", path), data)
			}catch (e: Exception) {
				e.printStackTrace()
				throw Exception(e)
			}
			when (response.code) {
				100 -> {
					emit(response.data)
				}
				else -> throw ApiException(response.code, response.msg)
			}
		}
	}

    private fun photoPart(name: String, path: String) : MultipartBody.Part {
        val upFile = UpFile(name, path)
        // The file is read only when the request body is written, so it must still exist when the
        // flow is collected.
        val part = File(path).asRequestBody("multipart/form-data;charset=UTF-8".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(upFile.getKey(), upFile.getFilename(), part)
    }

    @JvmStatic
    fun pkInviteAnchor(type:Int, pape:Int) : Flow<Any> {
        val map = java.util.HashMap<String, Any>()
        map["page"] = pape
        map["type"] = type
        map["useridx"] = AppUser.get().idx

        return flow {
            val response = try {
                getApiService().pkInviteAnchor(map)
            }catch (e: Exception) {
                e.printStackTrace()
                throw Exception(e)
            }
            when (response.code) {
                100 -> {
                    emit(response.data)
                }
                else -> throw ApiException(response.code, response.msg)
            }
        }
    }
}

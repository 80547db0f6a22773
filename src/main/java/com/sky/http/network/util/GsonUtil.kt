package com.sky.http.network.util

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One shared Gson for request bodies and cached objects.
 */
object GsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    /**
     * Null when the text is empty or not JSON of that class.
     */
    @JvmStatic
    fun <T> getObject(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * The text as a JSON request body.
 */
fun String.bodyJson(): RequestBody = toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())

/*
 * Adds app, device and user headers to every request before passing it down the OkHttp chain. GET
 * requests also get appid, deviceId and a userkey, which is the MD5 of the lower-cased full URL
 * plus a fixed salt. POST requests also get a User-Agent and the current web token. Every request
 * then gets area, platform, version, bundle and user index headers.
 */
package com.sky.marslive.framework.network

import android.os.Build
import app.util2.ChannelUtils
import app.util2.DensityUtil
import app.util2.MmkvStore
import com.sky.http.network.Method
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.model.AppUser
import com.sky.marslive.rehttp.security.MD5
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Locale

class HttpHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val newBuilder = chain.request().newBuilder()
        val method = chain.request()
            .method
        val body = chain.request()
            .body
        var token: String = ""
        // The request's method string is compared with the Method names, so PUT, DELETE and other
        // methods skip both branches and get only the common headers below.
        if (method == Method.GET.name) {
            val oldUrl = chain.request().url.toString()
            // salt appended to the lower-cased url before hashing it into the userkey header
            val userKeySalt =
                "USERKEY_SALT_PLACEHOLDER"
            // The whole URL, query included, is lower-cased before hashing, so the userkey changes
            // whenever any parameter value changes; a null hash is sent as an empty userkey
            // header.
            val userKey: String? = MD5.encrypt(oldUrl.lowercase(Locale.getDefault()) + userKeySalt)
            newBuilder.addHeader("appid", ChannelUtils.getChannelLevel().toString())
                .addHeader("deviceId", DensityUtil.deviceId(BaseApp.getInstance2()))
                .addHeader("userkey", userKey ?: "")
        } else if (method == Method.POST.name) {
            // With no web token, the token header is sent empty rather than left off.
            token = AppUser.get().getWebToken() ?: ""
            val builder: FormBody.Builder = FormBody.Builder()
                .add("deviceType", "android")
                .add("channelId", ChannelUtils.getChannel())
                .add("version", "2.7.2")
                .add("deviceId", DensityUtil.deviceId(BaseApp.getInstance2()))
                .add("token", token)
                .add("time", System.currentTimeMillis().toString())
                .add("systemVersion", Build.VERSION.RELEASE)
                .add("isEnglish", BaseApp.getInstance2().languageIndex.toString())
                .add("bundleid", "com.sky.fmstar")

            newBuilder.addHeader("User-Agent", DensityUtil.userAgent())
            newBuilder.addHeader("token", token)
        }
        // area_id falls back to "0" when nothing is stored; the !! throws a NullPointerException
        // if getString2 still returns null.
        val areaId =
            MmkvStore.getString2("area_id", "0")!!
        // addHeader appends rather than replaces, so a request that already has one of these names
        // ends up with two values for it.
        newBuilder
            .addHeader("areaid", areaId)
            .addHeader("deviceType", "android")
            .addHeader("Accept-Language", BaseApp.getInstance2().localeTag.toString())
            .addHeader("channelId", ChannelUtils.getChannel())
            .addHeader("version", "2.7.2")
            .addHeader("bundleid", "com.sky.fmstar")
            .addHeader("useridx", AppUser.get().getIdx().toString())
        return chain.proceed(newBuilder.build())
    }
}

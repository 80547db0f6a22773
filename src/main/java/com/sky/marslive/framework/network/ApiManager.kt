/*
 * Builds the app's Retrofit ApiService on an OkHttp client that has a header interceptor, a
 * logging interceptor, 30-second timeouts and the SSL socket factory from HttpsUtils. The
 * top-level lazy apiService creates the service once, under a lock. getApiService exposes that
 * cached value to Java callers as sharedApiService.
 */
package com.sky.marslive.framework.network

import com.google.gson.GsonBuilder
import com.sky.http.network.gsonfactory.MyGsonConverterFactory
import com.sky.http.network.interceptor.logging.LogInterceptor
import com.sky.http.network.util.HttpsUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class ApiManager {
    val instance: ApiManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ApiManager()
    }

    /**
     * Each read builds a new OkHttpClient and Retrofit; the top-level apiService reads it once and
     * keeps the result.
     */
    val apiService: ApiService
        get() {
            val retrofit = Retrofit.Builder()
                .baseUrl(Url.getApi())
                .client(okHttpClient())
                .addConverterFactory(
                    MyGsonConverterFactory.create(
                        GsonBuilder().create()
                    )
                )
                .build()
            return retrofit.create(ApiService::class.java)
        }

    private fun okHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // HttpHeadInterceptor runs before LogInterceptor, so the logger sees the request with the
        // added headers already on it.
        builder.addInterceptor(HttpHeadInterceptor())
        builder.addInterceptor(LogInterceptor())
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val sslParams = HttpsUtils.getSslSocketFactory()
        builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
        return builder.build()
    }
}

val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ApiManager().instance.apiService
}

/**
 * The shared apiService, as ReHttpHelper asks for it.
 */
@JvmName("sharedApiService")
fun getApiService(): ApiService = apiService

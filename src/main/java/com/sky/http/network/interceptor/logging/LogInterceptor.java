/*
 * OkHttp interceptor that writes two debug log lines per call, one before passing the request on
 * and one after the reply returns.
 */
package com.sky.http.network.interceptor.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and URL and the reply's code and time taken.
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "HttpLog";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d(TAG, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // Elapsed nanoseconds are cut to whole milliseconds, so 1,999,999 ns logs as 1 ms; if
        // proceed throws, this line is skipped.
        Log.d(TAG, response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000 + " ms)");
        return response;
    }
}

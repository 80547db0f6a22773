package com.sky.http.network

/**
 * HTTP methods whose names the header interceptor compares with the request's.
 */
enum class Method {
    GET, POST
}

/*
 * Passes each request down the OkHttp chain unchanged and returns the response as received,
 * without reading its code.
 */
package com.torrelin.benben.http.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * description:返回数据拦截器
 */
class ResponseCodeInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val rs: Response = chain.proceed(chain.request())
        return rs
    }
}

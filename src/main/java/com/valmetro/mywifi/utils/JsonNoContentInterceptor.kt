/*
 * Rewrites successful empty responses on their way back from the network chain, leaving failures
 * and non-empty bodies as they came.
 */
package com.valmetro.mywifi.utils

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Gives an empty answer (204, 205 or a body of no bytes) the JSON body "{}" with code 200, so that
 * Gson builds an empty response object instead of failing on an empty body.
 */
class JsonNoContentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        // An unknown length (-1) doesn't count as empty, so a chunked body passes unchanged.
        val empty = response.code == 204 || response.code == 205 || body == null || body.contentLength() == 0L
        if (!response.isSuccessful || !empty) return response
        // The original body is closed before it is replaced, so its connection is released.
        body?.close()
        return response.newBuilder()
            .code(200)
            .body("{}".toResponseBody("application/json".toMediaType()))
            .build()
    }
}

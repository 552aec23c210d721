/*
 * Runs JsonNoContentInterceptor in a real OkHttpClient whose next interceptor builds the answer
 * itself. It checks which responses get rewritten: an empty body on 204 or 200 becomes {} with
 * code 200. A body with content, or a 500 with an empty body, passes as it is.
 */
package com.valmetro.mywifi.utils

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonNoContentInterceptorTest {

    // The server stands in as the last interceptor, so no request leaves the test.
    private fun answer(code: Int, body: String): Response {
        val server = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody()).build()
        }
        // The interceptor under test is added first, so it receives the answer the fake server
        // builds after it.
        val client = OkHttpClient.Builder().addInterceptor(JsonNoContentInterceptor()).addInterceptor(server).build()
        return client.newCall(Request.Builder().url("http://127.0.0.1/api").build()).execute()
    }

    @Test
    fun emptyAnswersBecomeAnEmptyJsonObject() {
        answer(204, "").use {
            assertEquals(200, it.code)
            assertEquals("{}", it.body!!.string())
        }
        answer(200, "").use { assertEquals("{}", it.body!!.string()) }
    }

    @Test
    fun bodiesAndFailuresPassUnchanged() {
        answer(200, "{\"a\":1}").use { assertEquals("{\"a\":1}", it.body!!.string()) }
        answer(500, "").use {
            assertEquals(500, it.code)
            assertEquals("", it.body!!.string())
        }
    }
}

/*
 * Reads a Retrofit response body fully into memory and decodes its bytes as UTF-8 into an
 * HtmlResponse. The factory from create() supplies this converter only for the exact HtmlResponse
 * type.
 */
package com.valmetro.mywifi.model.bff

import java.lang.reflect.Type
import java.nio.charset.Charset

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class HtmlResponseConverter : Converter<ResponseBody, HtmlResponse> {

    companion object {
        fun create() = object : Converter.Factory() {
            override fun responseBodyConverter(
                type: Type,
                annotations: Array<Annotation>,
                retrofit: Retrofit
            ): Converter<ResponseBody, *>? {
                // Returning null lets Retrofit try the next registered converter factory.
                return if (type == HtmlResponse::class.java) {
                    HtmlResponseConverter()
                } else null
            }
        }
    }

    override fun convert(value: ResponseBody): HtmlResponse? {
        return HtmlResponse(String(value.bytes(), Charset.forName("UTF-8")))
    }
}

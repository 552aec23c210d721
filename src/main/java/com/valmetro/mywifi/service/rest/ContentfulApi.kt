/*
 * Fetches entries of one content type and locale; the Response<String> wrapper keeps the body as
 * raw text for the caller and does not throw on an error status.
 */
package com.valmetro.mywifi.service.rest

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query


interface ContentfulApi {

    /**
     * The absolute path ignores any base URL path, and fields.tag is always sent fixed alongside
     * the two dynamic queries.
     */
    @GET("/spaces/YOUR_SPACE_ID/environments/master/entries?access_token=YOUR_ACCESS_TOKEN&fields.tag=Android")
    suspend fun getEntries(
        @Query("content_type") contentType: String?,
        @Query("locale") locale: String?
    ): Response<String>
}

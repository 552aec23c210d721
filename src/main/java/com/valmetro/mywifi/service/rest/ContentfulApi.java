package com.valmetro.mywifi.service.rest;

import retrofit2.Response;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContentfulApi {

    /**
     * The absolute path ignores any base URL path, and fields.tag is always sent fixed alongside
     * the two dynamic queries.
     */
    @GET("/spaces/YOUR_SPACE_ID/environments/master/entries?access_token=YOUR_ACCESS_TOKEN&fields.tag=Android")
    Object getEntries(@Query("content_type") String contentType, @Query("locale") String locale, Continuation<? super Response<String>> continuation);
}
